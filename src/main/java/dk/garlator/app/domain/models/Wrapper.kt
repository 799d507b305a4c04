/*
 * Holds a list of items of any type in its data field.
 */
package dk.garlator.app.domain.models

data class Wrapper<T>(
    val data: List<T>
)
