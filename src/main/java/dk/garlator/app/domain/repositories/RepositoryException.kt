/*
 * Runtime exception for repository failures, with one shared not-found instance.
 */
package dk.garlator.app.domain.repositories

class RepositoryException(code: Int, msg: String) : RuntimeException(msg) {
    companion object {
        val modelNotFound = RepositoryException(401, "Model not found")
    }
}
