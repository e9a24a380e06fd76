/*
 * Logs a retry attempt and waits one second per attempt, capped at 30 seconds, before returning
 * true. For example, attempt 5 waits 5 s and attempt 40 waits 30 s.
 */
package app.channel

import kotlinx.coroutines.delay
import timber.log.Timber

private class RetryDelayLambda(
    private val cause: Throwable,
    private val attempt: Long
) {
    suspend fun invoke(): Boolean {
        Timber.d("Retry message sending, attempt $attempt, cause: ${cause.localizedMessage}")
        delay((attempt * 1000L).coerceAtMost(30_000L))
        return true
    }
}
