package com.quaranix.messenger.android.feature.sharereceiver

import android.content.ContentResolver

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import data.ResourceBridge
import app.sync2.UploadManager
import util.Uniqizer
import util.UriHelper

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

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

    /**
     * Seeded so the first observers get an empty list, false and null.
     */
    val uriList = MutableLiveData<List<URI>>().apply { value = emptyList() }
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val errorState = MutableLiveData<Throwable?>().apply { value = null }
}
