package util

import kotlinx.coroutines.delay

/**
 * Runs block until it returns, at most times attempts; the waits between attempts grow from 100 ms
 * up to 1 s. The last attempt's exception is thrown.
 */
suspend fun <T> retry(times: Int = 3, block: suspend () -> T): T {
    var wait = 100L
    repeat(times - 1) {
        try {
            return block()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            delay(wait)
            wait = (wait * 2).coerceAtMost(1000L)
        }
    }
    return block()
}
