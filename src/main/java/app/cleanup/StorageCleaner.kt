/*
 * Clears database references to attachment files that no longer exist on disk and reports the
 * outcome as a session check result. The cleaner is its own coroutine scope, joining the injected
 * context with a private Job, so the async work started in run is a child of that job.
 */
package app.cleanup

import android.content.Context
import app.cleanup.SessionCheckResult as CallbackWrapper
import app.database.converter.SessionPreferences
import app.zip.ZipUtils
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import timber.log.Timber
import java.io.File
import kotlin.coroutines.CoroutineContext

class StorageCleaner(
    @JvmField val context: Context,
    @JvmField val ioUtils: ZipUtils,
    private val database: CoyoDatabase,
    sharedPrefsStorage: SessionPreferences,
    private val coroutineCtx: CoroutineContext
) : CoroutineScope {

    /**
     * Parent job for coroutines started through this scope's async.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    suspend fun deleteMissingLocalFiles() {
        val attachmentDao = database.queryDao()

        // Only attachments with a non-null local path are checked; when no file exists at that
        // path, the stored localUri is cleared by attachment id.
        suspend fun checkAndRemoveMissingLocalFile(attachment: Attachment) {
            attachment.localUri?.let { path ->
                Timber.d("Checking file with localUri $path...")
                if (!File(path).exists()) {
                    Timber.d("Cleared localUri $path because the file is gone!")

                    attachmentDao
                        .clearLocalUri(attachment.id)
                }
            }
        }

        attachmentDao.findAllNonNullableLocalUri().forEach { checkAndRemoveMissingLocalFile(it) }
    }

    suspend fun run(): CallbackWrapper {
        Timber.d("StorageCleanup.run()")

        return try {
            val deleteMissingLocalFiles = async { deleteMissingLocalFiles() }
            this.deleteMissingLocalFiles()
            deleteMissingLocalFiles.await()
            if (deleteMissingLocalFiles.getCompletionExceptionOrNull() == null) {
                CallbackWrapper.SUCCESS
            } else {
                CallbackWrapper.FAILED
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e(ex)
            CallbackWrapper.FAILED
        }

    }

}
