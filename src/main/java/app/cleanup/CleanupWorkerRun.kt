package app.cleanup

import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker
import app.cleanup.SessionCheckResult as CallbackWrapper
import androidx.work.ListenableWorker.Result as s_2
import androidx.work.ListenableWorker.Result.Failure as p_2
import androidx.work.ListenableWorker.Result.Retry as q_2
import timber.log.Timber as c_2

class CleanupWorkerRun(private val worker: StorageCleanupWorker) {

    /**
     * Maps the cleanup result onto worker results; RETRY is handled but never produced by
     * StorageCleaner.
     */
    suspend fun run(): Any {

        c_2.d("StorageCleanupWorker running")

        return try {
            when (worker.storageCleanup.run()) {
                CallbackWrapper.SUCCESS -> s_2.success()
                CallbackWrapper.FAILED -> p_2()
                CallbackWrapper.RETRY -> q_2()
            }
        } catch (ex: Exception) {
            c_2.e(ex)
            p_2()
        }

    }

}
