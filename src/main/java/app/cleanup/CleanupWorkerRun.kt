/*
 * Runs the worker's storage cleanup and turns its outcome into a WorkManager result, so the
 * scheduler can decide whether to finish or reschedule the work.
 */
package app.cleanup

import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker
import app.cleanup.SessionCheckResult as CallbackWrapper
import androidx.work.ListenableWorker.Result as s_2
import androidx.work.ListenableWorker.Result.Failure
import androidx.work.ListenableWorker.Result.Retry
import timber.log.Timber

class CleanupWorkerRun(private val worker: StorageCleanupWorker) {

    suspend fun run(): Any {

        Timber.d("StorageCleanupWorker running")

        // Any exception thrown by the cleanup is logged and reported as failure, so it never
        // escapes to WorkManager.
        return try {
            when (worker.storageCleanup.run()) {
                CallbackWrapper.SUCCESS -> s_2.success()
                CallbackWrapper.FAILED -> Failure()
                CallbackWrapper.RETRY -> Retry()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            Failure()
        }

    }

}
