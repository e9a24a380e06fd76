/*
 * Calls g on the worker and passes its result to Y.i; if g or i throws, the Throwable goes to Y.k
 * instead.
 */
package social.share

import androidx.work.CoroutineWorker

class WorkResultCoroutine(val worker: CoroutineWorker){
    suspend operator fun invoke() {
        try {
            val result = worker.g()
            worker.Y.i(result)
        } catch (throwable: Throwable) {
            worker.Y.k(throwable)
        }
    }

}
