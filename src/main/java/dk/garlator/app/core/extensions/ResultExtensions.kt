package dk.garlator.app.core.extensions

import kotlin.coroutines.cancellation.CancellationException

/**
 * Like [runCatching] for suspending code: failures come back in the Result, except cancellation,
 * which is rethrown so the calling coroutine still stops.
 */
suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
}
