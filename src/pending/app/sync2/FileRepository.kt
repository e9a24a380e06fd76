package app.sync2

import androidx.lifecycle.t0_2
import app.contact.sync.UploadRepository
import app.content.MediaPreparer
import app.error.ErrorHandler
import app.model.FileUpload
import app.persistence.dao.ContactDao
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import java.net.URLEncoder
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.SendChannel

/**
 * Tracks uploads as deferred jobs keyed by upload id and publishes the job map to observers.
 */
class FileRepository constructor(
        private val dispatcher: CoroutineContext,
        private val dbScheduler: eo.o_2,
        private val uploadsInteractor: MediaPreparer,
        private val attachmentDaoWrapper: UploadRepository,
        private val errorHandler: ErrorHandler,
        private val mimeTypeGuesser: MimeTypeResolver,
        private val storageHandler: UploadFileManager,
        private val contactDao: ContactDao,
) : CoroutineScope {

    private var sendChannel: SendChannel<*>? = null
    private var disposable: no.j_2? = null
    private var job = SupervisorJob()
    /**
     * Synchronized LinkedHashMap keyed by upload id, so iteration follows the order uploads were
     * enqueued.
     */
    private val uploadJobs: MutableMap<String, UploadJob> = Collections.synchronizedMap(LinkedHashMap<String, UploadJob>())
    private val uploadJobsLiveData = t0_2<Map<String, UploadJob>>()

    init {
        uploadJobsLiveData.l(uploadJobs)
        uploadJobsLiveData.f { }
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    // Missing or generic content types are guessed from the local file path instead.
    private fun resolveContentType(upload: FileUpload): String =
            if (upload.contentType.isNullOrBlank() || upload.contentType == "application/octet-stream") {
                mimeTypeGuesser.getMimeTypeFromPath(upload.localUri)
            } else {
                upload.contentType
            }

    private fun enqueueUpload(upload: FileUpload) {
        // The check and the insert share one lock, so two calls with the same id never start two
        // uploads.
        synchronized(this) {
            if (!uploadJobs.containsKey(upload.id)) {

                // Started lazily, so the job is in the map and published before it runs.
                val deferred = async(start = CoroutineStart.LAZY) { this@FileRepository.ServiceStarter(upload) }
                uploadJobs[upload.id] = UploadJob(upload, deferred)
                uploadJobsLiveData.i(uploadJobs)
                deferred.start()
            }
        }
    }

    private suspend fun performUpload(body: FileUploadBody, filename: String, upload: FileUpload) {
        attachmentDaoWrapper.updateState(upload, UploadState.UPLOADING)

        val request = ut.e0_2()
        request.c(ut.g0_2.f)
        request.a(86400.toString())
        // The filename is URL-encoded as UTF-8, so "a b.png" is sent as "a+b.png".
        val encodedFileName = URLEncoder.encode(filename, "UTF-8")
        val uploadData = om.a_2.f("file", encodedFileName, body)
        request.c.add(uploadData)
        val payload = request.b()
        val response = uploadsInteractor.api.uploadFile(payload)
        kw.c_2.a.a(response.a.toString())

        // On success with no body, nothing is written and the stored state stays UPLOADING.
        if (response.a.Y()) {
            response.b?.let { uploadResponse ->
                val updatedUpload = upload.copy(
                        serverUid = uploadResponse.uid,
                        uploaded = System.currentTimeMillis(),
                        uploadState = UploadState.UPLOADED)

                attachmentDaoWrapper.uploadDao.update(updatedUpload)
            }
        } else {
            // The ERROR state is stored before throwing, so the database reflects the failure even
            // though the caller only sees the exception.
            attachmentDaoWrapper.updateState(upload, UploadState.ERROR)
            throw UnsuccessfulRequestException.e
        }
    }

    fun cancelUpload(upload: FileUpload) {
        uploadJobs[upload.id]?.let { uploadJob ->
            uploadJob.activeCall?.cancelled?.set(true) ?: uploadJob.deferred.cancel()
        }
    }

    /**
     * Returns null when the id has no job or the job has no active call.
     */
    fun observeUpload(uploadId: String): t0_2<Int>? {
        return uploadJobs[uploadId]?.activeCall?.progress
    }

    /**
     * Cancels all uploads, then installs a fresh SupervisorJob so the scope can launch again after
     * reset.
     */
    fun reset() {
        sendChannel?.close()
        sendChannel = null
        disposable?.let { ko.c_2.a(it) }
        disposable = null
        job.cancel()
        job = SupervisorJob()
        uploadJobs.clear()
        // Observers get an empty map rather than keeping the cleared one.
        uploadJobsLiveData.i(emptyMap())
    }
}
