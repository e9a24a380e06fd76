package app.cleanup

import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker
import kw.c_2
import x8.p_2
import x8.q_2
import x8.s_2

class CleanupWorkerRun(private val worker: StorageCleanupWorker) {

    /**
     * Maps the cleanup result onto worker results; RETRY is handled but never produced by
     * StorageCleaner.
     */
    suspend fun run(): Any {

        c_2.a.a("StorageCleanupWorker running")

        return try {
            when (worker.storageCleanup.run()) {
                CallbackWrapper.SUCCESS -> s_2.a()
                CallbackWrapper.FAILED -> p_2()
                CallbackWrapper.RETRY -> q_2()
            }
        } catch (ex: Exception) {
            c_2.a.m(ex)
            p_2()
        }

    }

}
