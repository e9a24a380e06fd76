/*
 * A gate that returns at once once isReleased is set. Otherwise each caller stores its
 * continuation in waiter and, once resumed, resumes the waiter it replaced.
 */
package app.sync

import gate.Gate
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SafeCollector : Gate {
    @JvmField
    var isReleased: Boolean = false

    @JvmField
    var waiter: Continuation<Unit>? = null

    override suspend fun awaitOpen() {
        if (isReleased) return
        val previous = waiter
        suspendCoroutine<Unit> { waiter = it }
        // the earlier waiter is released once this one resumes
        previous?.resume(Unit)
    }
}
