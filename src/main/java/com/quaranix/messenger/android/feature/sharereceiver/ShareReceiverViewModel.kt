package com.quaranix.messenger.android.feature.sharereceiver

import android.content.ContentResolver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.contact.sync.UploadRepository as ResourceBridge
import app.sync2.FileRepository as UploadManager
import app.image.IdGenerator as Uniqizer
import app.image.UriSizeReader as UriHelper
import app.model.FileUpload

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

import java.net.URI
import kotlin.coroutines.CoroutineContext

class ShareReceiverViewModel(
    val attachmentDaoWrapper: ResourceBridge,
    val dbDispatcher: CoroutineContext,
    val fileUploader: UploadManager,
    val uniqizer: Uniqizer,
    val uriHelper: UriHelper,
    val contentResolver: ContentResolver,
) : ViewModel(), CoroutineScope {

    var sharedText: String? = null

    /**
     * A cancelled job rejects new coroutines, so onCleared installs a fresh one. The getter reads
     * job on every access.
     */
    var job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + job
    override fun onCleared() {
        job.cancel()
        job = SupervisorJob()
    }

    /**
     * Keeps insertion order. Its keys are deleted when the screen is left with back.
     */
    val orderedMap = LinkedHashMap<String, Any?>()

    /** The shared files' uploads by id, waiting for the channel they are shared into. */
    val pendingUploads: LinkedHashMap<String, Any?> get() = orderedMap

    /**
     * Seeded so the first observers get an empty list, false and null.
     */
    val uriList = MutableLiveData<List<URI>>().apply { value = emptyList() }
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val errorState = MutableLiveData<Throwable?>().apply { value = null }

    /** The upload state and the shared files, under the names the share target list observes. */
    val shareState: MutableLiveData<Boolean> get() = loading
    val sharedFiles: MutableLiveData<List<URI>> get() = uriList

    /**
     * Whether SectionHeaderDecoration draws its section header; null or false hides it.
     */
    @JvmField val headerVisible = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Stores every shared file as a waiting upload named by its last path segment (as
     * NewsViewModel2 names an attached file), keeps it in orderedMap under its id and hands it
     * to the uploader; the returned jobs end when each is stored and queued. Written from its caller
     * (ShareReceiverPresenter): no file of the first commit holds it.
     */
    fun uploadFileUris(): List<Deferred<Any?>> = uriList.value.orEmpty().map { uri ->
        async {
            val upload = FileUpload(id = uniqizer.generate(), localUri = uri.toString(), filename = uri.toString().substringAfterLast('/'), created = System.currentTimeMillis())
            orderedMap[upload.id] = upload
            attachmentDaoWrapper.uploadDao.upsert(upload)
            fileUploader.enqueueUpload(upload)
        }
    }
}
