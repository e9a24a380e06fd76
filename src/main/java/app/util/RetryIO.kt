package app.util

import kotlinx.coroutines.delay
import java.io.IOException

/**
 * Runs [block] up to [times] times, retrying after an IOException with a growing pause; the last
 * attempt's exception reaches the caller. Written from its callers (SenderRepository,
 * ContactSettingsCoroutine): no file of the first commit holds it.
 */
suspend fun <T> retryIO(times: Int = 3, block: suspend () -> T): T {
    var pause = 100L
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            delay(pause)
            pause *= 2
        }
    }
    return block()
}
