// Stand-in for the NStack SDK's Result: the outcome of an NStack call, a value or an error.
package dk.nodes.nstack.kotlin.models

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Error(val error: dk.nodes.nstack.kotlin.models.Error) : Result<Nothing>()
}
