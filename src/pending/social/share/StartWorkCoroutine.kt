/*
 * Calls h on the worker and passes its result to i on the holder's future; exceptions are not
 * caught.
 */
package social.share

import androidx.work.CoroutineWorker

class StartWorkCoroutine(val viewModel: WorkerHolder, val worker: CoroutineWorker){
    suspend operator fun invoke() {
        val result = worker.h()
        viewModel.future.i(result)
    }

}
