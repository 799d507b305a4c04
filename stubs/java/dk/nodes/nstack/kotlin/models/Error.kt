// Stand-in for the NStack SDK's Error: why an NStack call failed.
package dk.nodes.nstack.kotlin.models

sealed class Error {
    /** Anything else: no connection, bad JSON, not initialised. */
    object UnknownError : Error()

    /** The server answered with a non-2xx status. */
    data class ApiError(val code: Int) : Error()
}
