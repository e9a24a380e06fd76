/*
 * Keeps a LiveData list of pending file uploads, rejects files over 1 GiB by posting true to
 * sizeError, and turns attachments the database knows into send-request attachments. The class is
 * its own CoroutineScope on dbDispatcher under scopeJob, which resetScope swaps, cancelling
 * launched work. Adding from a java.net.URI builds the FileUpload here; the Android Uri path and
 * uploadAttachment hand off to coroutine objects.
 */
package app.home.badges

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.community.FeedDataSource
import app.contact.sync.UploadRepository
import app.image.IdGenerator
import app.util.showAlertDialogData
import app.image.UriSizeReader
import app.image.UuidGenerator
import app.model.FileUpload
import app.session.FormattedText
import app.sync2.FileRepository as UploadManager
import app.actions2.TranslatedViewModel
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.net.URI
import kotlin.coroutines.CoroutineContext

abstract class NewsViewModel2(val uniqizer: IdGenerator, val fileUploader: UploadManager, val attachmentDaoWrapper: UploadRepository, val dbDispatcher: CoroutineContext, val translationsRepository: FeedDataSource, val fileHelper: UriSizeReader) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * A SupervisorJob keeps one failed child from cancelling the others.
     */
    var scopeJob: CompletableJob = SupervisorJob()

    /**
     * A cancelled job accepts no new children, so a fresh one serves later launches.
     */
    fun resetScope() {
        scopeJob.cancel()
        scopeJob = SupervisorJob()
    }

    /**
     * The getter runs on each access, so launches after resetScope pick up the new job.
     */
    final override val coroutineContext: CoroutineContext get() = dbDispatcher + scopeJob

    val attachments = MutableLiveData<MutableList<FileUpload>>(mutableListOf())
    /**
     * This is recomputed on every post, because the list is mutated in place and then re-posted.
     */
    val attachmentCount = attachments.map(countOf@ { val count = it.size; return@countOf count })

    val sizeError = MutableLiveData<Boolean>()

    companion object {
        fun buildFileSizeError(viewModel: NewsViewModel2) = showAlertDialogData(
            FormattedText(R.string.file_upload_size_error_title),
            FormattedText(R.string.file_upload_size_error_description),
            FormattedText(R.string.shared_ok),
            FormattedText(0), viewModel.translationsRepository
        )
    }

    fun addAttachmentFromUri(uri: URI, flag: Boolean) {
        val androidUri = Uri.parse(uri.toString())

        // Files larger than 1 GiB are rejected
        if (fileHelper.getContentLength(androidUri) > 1073741824L) {
            sizeError.postValue(true); return
        }
        launch {
            // uniqizer must be a UuidGenerator or this cast throws.
            val id = (uniqizer as UuidGenerator).generate()
            val uriString = uri.toString()
            val fullUri = uri.toString()
            val fileName = fullUri.substringAfterLast('/')
            val currentTimeMillis = System.currentTimeMillis()
            val upload = FileUpload(id = id, localUri = uriString, filename = fileName, created = currentTimeMillis, sendOriginalFile = flag)
            val list = attachments.value

            // The same list instance is changed and re-posted; a null value skips the add and
            // posts null.
            list?.add(upload)
            attachments.postValue(list)
            // postValue is asynchronous, so observers may see the new entry only after uploadFile
            // has been called.
            attachmentDaoWrapper.uploadFile(upload)
        }
    }

    fun addAttachmentFromAndroidUri(flag: Boolean, uri: Uri) {
        // Files larger than 1 GiB are rejected
        if (fileHelper.getContentLength(uri) > 1073741824L) {
            sizeError.postValue(true); return
        }
        launch {
            AddUploadCoroutine(this@NewsViewModel2, uri, flag, null).invokeSuspend(Unit)
        }
    }

    /**
     * Keeps current attachments whose id occurs in the database list, in current order, and
     * replaces each with the last database row with that id. Rows missing serverUid, contentType
     * or filename are dropped. For example, current [A, B, C] with database [B complete, A without
     * serverUid] yields only B.
     */
    fun filterSentAttachments(attachmentsFromDatabase: List<FileUpload>): List<SendMessageRequest.Attachment> {
        val currentAttachments = attachments.value
        if (currentAttachments.isNullOrEmpty()) {
            return emptyList()
        }

        val uploaded = currentAttachments
        val filterTo = ArrayList<FileUpload>()
        for (element in uploaded) {
            if (attachmentsFromDatabase.isEmpty()) continue
            for (elementB in attachmentsFromDatabase) {
                if (element.id == elementB.id) {
                    filterTo.add(element)
                    break
                }
            }
        }

        val matched = filterTo

        // Every matched id exists in the database list, so lastOrNull finds a row and
        // filterNotNull only narrows the type.
        val destination = ArrayList<FileUpload?>(filterTo.size)
        for (element in matched) {
            destination.add(attachmentsFromDatabase.lastOrNull { el -> el.id == element.id })
        }

        val sortedSelectedAttachments = destination.filterNotNull().filter { a -> a.serverUid != null && a.filename != null && a.contentType != null }
        return sortedSelectedAttachments.map { a -> SendMessageRequest.Attachment(a.serverUid!!, a.contentType!!, a.filename!!) }

    }

    /**
     * This is an unchecked cast of liveString's result.
     */
    fun stringLiveData(resId: Int): LiveData<String> = liveString(resId) as LiveData<String>

    /**
     * Runs RemoveUploadCoroutine for the item in this scope, so resetScope cancels it.
     */
    fun uploadAttachment(item: FileUpload) {
        launch {
            RemoveUploadCoroutine(this@NewsViewModel2, item, null).invokeSuspend(Unit)
        }
    }

}
