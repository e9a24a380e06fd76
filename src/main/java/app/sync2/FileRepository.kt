package app.sync2

import androidx.lifecycle.MutableLiveData
import app.contact.sync.UploadRepository
import app.content.MediaPreparer
import app.error.ErrorHandler
import app.model.FileUpload
import app.persistence.dao.ContactDao
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import okhttp3.MultipartBody
import timber.log.Timber
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor

/**
 * Tracks uploads as deferred jobs keyed by upload id and publishes the job map to observers.
 */
class FileRepository constructor(
        private val dispatcher: CoroutineContext,
        private val dbScheduler: Scheduler,
        internal val uploadsInteractor: MediaPreparer,
        internal val attachmentDaoWrapper: UploadRepository,
        internal val errorHandler: ErrorHandler,
        internal val mimeTypeGuesser: MimeTypeResolver,
        internal val storageHandler: UploadFileManager,
        internal val contactDao: ContactDao,
) : CoroutineScope, UploadManager {

    private var sendChannel: SendChannel<*>? = null
    private var disposable: Disposable? = null
    private var job = SupervisorJob()
    /**
     * Synchronized LinkedHashMap keyed by upload id, so iteration follows the order uploads were
     * enqueued.
     */
    internal val uploadJobs: MutableMap<String, UploadJob> = Collections.synchronizedMap(LinkedHashMap<String, UploadJob>())
    internal val uploadJobsLiveData = MutableLiveData<Map<String, UploadJob>>()

    init {
        uploadJobsLiveData.value = uploadJobs
        uploadJobsLiveData.observeForever { }
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    // Missing or generic content types are guessed from the local file path instead.
    internal fun resolveContentType(upload: FileUpload): String =
            if (upload.contentType.isNullOrBlank() || upload.contentType == "application/octet-stream") {
                mimeTypeGuesser.getMimeTypeFromPath(upload.localUri)
            } else {
                upload.contentType
            }

    fun enqueueUpload(upload: FileUpload) {
        // The check and the insert share one lock, so two calls with the same id never start two
        // uploads.
        synchronized(this) {
            if (!uploadJobs.containsKey(upload.id)) {

                // Started lazily, so the job is in the map and published before it runs.
                val deferred = async(start = CoroutineStart.LAZY) { UploadJobCoroutine(this@FileRepository, upload) }
                uploadJobs[upload.id] = UploadJob(upload, deferred)
                uploadJobsLiveData.postValue(uploadJobs)
                deferred.start()
            }
        }
    }

    /**
     * The user's new avatar or cover (FileUploadRepository): uploaded and set by UploadJob2, tracked with the other
     * uploads by its id. Written from its caller; no file of the first commit holds it.
     */
    override fun uploadAvatarOrCover(upload: FileUpload, userId: String, imageType: app.content.ImageType): kotlinx.coroutines.Job {
        synchronized(this) {
            val deferred = async(start = CoroutineStart.LAZY) { UploadJob2(this@FileRepository, imageType, upload, userId).run() }
            uploadJobs[upload.id] = UploadJob(upload, deferred)
            uploadJobsLiveData.postValue(uploadJobs)
            deferred.start()
            return deferred
        }
    }

    /**
     * ChannelViewModel's attachment: the file at [uri] is stored as a waiting upload of the channel
     * (named by the last segment of [path], a voice recording sent as it is), to go with the next
     * message sent there (MessageStore.saveAttachmentUploads), and its upload starts. Written from
     * its callers: no file of the first commit holds it.
     */
    fun sendFile(channelId: String, uri: android.net.Uri, transactionId: String, voice: Boolean) =
            sendFile(channelId, uri, uri.toString(), transactionId, voice)

    fun sendFile(channelId: String, uri: android.net.Uri, path: String, transactionId: String, voice: Boolean) {
        val upload = FileUpload(id = transactionId, localUri = uri.toString(), filename = path.substringAfterLast('/'),
                created = System.currentTimeMillis(), sendOriginalFile = voice)
        attachmentDaoWrapper.uploadDao.upsert(upload)
        attachmentDaoWrapper.messageDao.save(app.model.AttachmentUpload(id = upload.id, channelId = channelId))
        enqueueUpload(upload)
    }

    internal suspend fun performUpload(body: FileUploadBody, filename: String, upload: FileUpload) {
        attachmentDaoWrapper.updateState(upload, UploadState.UPLOADING)

        val request = MultipartBody.Builder()
        request.setType(MultipartBody.FORM)
        request.addFormDataPart("expiresIn", 86400.toString())
        // The filename is URL-encoded as UTF-8, so "a b.png" is sent as "a+b.png".
        val encodedFileName = URLEncoder.encode(filename, "UTF-8")
        val uploadData = MultipartBody.Part.createFormData("file", encodedFileName, body)
        request.addPart(uploadData)
        val payload = request.build()
        val response = uploadsInteractor.api.uploadFile(payload)
        Timber.d(response.raw().toString())

        // On success with no body, nothing is written and the stored state stays UPLOADING.
        if (response.isSuccessful) {
            response.body()?.let { uploadResponse ->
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
            throw UnsuccessfulRequestException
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
    fun observeUpload(uploadId: String): MutableLiveData<*>? {
        return uploadJobs[uploadId]?.activeCall?.progress
    }

    /**
     * The app came to the foreground (ActivityLifecycleTracker): opens the upload queue, an actor
     * that enqueues each upload sent to it (ChannelEventLoop), unless it is open already.
     * Written from its caller and the sendChannel field: no file of the first commit holds it.
     */
    @OptIn(kotlinx.coroutines.ObsoleteCoroutinesApi::class)
    fun start() {
        if (sendChannel == null) {
            sendChannel = actor<FileUpload> { ChannelEventLoop(this@FileRepository).loop(this) }
        }
    }

    /**
     * The app stayed in the background: closes the upload queue and drops the subscription, as
     * reset does, but leaves the running uploads and the job map alone.
     */
    fun stop() {
        sendChannel?.close()
        sendChannel = null
        disposable?.dispose()
        disposable = null
    }

    /**
     * Cancels all uploads, then installs a fresh SupervisorJob so the scope can launch again after
     * reset.
     */
    fun reset() {
        sendChannel?.close()
        sendChannel = null
        disposable?.let { it.dispose() }
        disposable = null
        job.cancel()
        job = SupervisorJob()
        uploadJobs.clear()
        // Observers get an empty map rather than keeping the cleared one.
        uploadJobsLiveData.postValue(emptyMap())
    }
}
