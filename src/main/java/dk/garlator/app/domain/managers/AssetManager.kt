/*
 * Abstracts a lookup that takes a file name and returns a string.
 */
package dk.garlator.app.domain.managers

interface AssetManager {
    fun getFile(fileName: String): String
}
