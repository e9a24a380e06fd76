/*
 * Custom vertical layout that previews one document attachment: its name, a size-and-extension
 * line, a type icon, and a click action chosen by the attachment's current transfer state.
 * bindAttachment swaps the state source on a MediatorLiveData and keeps it observed against the
 * hosting activity's lifecycle, so the latest state is at hand when handleAttachmentClick reads
 * it. fileTransferManager must be set before the first bind, and the other two lateinit
 * collaborators before a click reaches them. Database lookups run in a coroutine scope on the main
 * dispatcher.
 */
package com.quaranix.messenger.android.views

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment

import dagger.hilt.android.internal.managers.FragmentComponentManager

import app.persistence.dao.AbstractQueryDao as AttachmentDao
import app.databinding.AttachmentPreviewDocBinding
import app.attachments.AttachmentTypeResolver
import app.icons.AttachmentIcons
import livedata.observeOnce
import navigation.UrlNavigator
import app.channel.details.AttachmentLambda
import app.actions2.IntentNavigator
import app.channel.details.AttachmentOpener as FileTransferQueueManager
import app.sync2.IdleState.instance as LOADED
import app.sync2.LoadingState.instance as LOADING
import app.sync2.PendingState.instance as PENDING
import app.sync2.HostFragment as STARTED
import app.sync2.AttachmentUploadManager as UploadManager
import app.sync2.UploadState2 as UploadState
import app.attachments.ui.setVisibleOrInvisible
import app.attachments.ui.InjectableLinearLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import java.util.Locale

class AttachmentDocs(context: Context, val attrs: AttributeSet?) : InjectableLinearLayout(context, attrs, ZERO, ZERO, 0), CoroutineScope, LifecycleOwner {
    companion object {
        const val ZERO = 0
    }

    lateinit var fileTransferManager: UploadManager
    lateinit var fileSharingManager: FileTransferQueueManager
    lateinit var attachmentDao: AttachmentDao
    var isReadOnly = false

    /**
     * The lifecycle is the one of the activity behind the context, so the state observation ends
     * when that activity is destroyed.
     */
    override val lifecycle: Lifecycle
        get() = (FragmentComponentManager.findActivity(context) as LifecycleOwner).lifecycle

    /**
     * SupervisorJob keeps one failed lookup from cancelling the scope for later clicks.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private val urlNavigator: UrlNavigator by lazy { UrlNavigator(context) }

    /**
     * Each attribute read obtains and recycles its own TypedArray; showDescription defaults to
     * true and the title line limit defaults to 1.
     */
    private val showDescription: Boolean = context.obtainStyledAttributes(attrs, R.styleable.AttachmentDocs, ZERO, ZERO).let { a -> a.getBoolean(R.styleable.AttachmentDocs_showDescription, true).also { a.recycle() } }
    private val maxLines: Int = context.obtainStyledAttributes(attrs, R.styleable.AttachmentDocs, ZERO, ZERO).let { a -> a.getInt(R.styleable.AttachmentDocs_documentTitleMaxLines, 1).also { a.recycle() } }

    private val attachmentLiveData = MediatorLiveData<UploadState?>()
    // an active observer makes the mediator follow its source
    private val attachmentObserver = Observer<UploadState?> { }
    /**
     * Detaches the previously bound source; null until the first bind.
     */
    private var removePreviousSource: (() -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    val binding = AttachmentPreviewDocBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindAttachment(attachment: Attachment) {
        binding.size.ellipsize = TextUtils.TruncateAt.MIDDLE
        binding.size.maxLines = maxLines

        // Each bind replaces the previous attachment's source on the mediator.
        removePreviousSource?.invoke()
        val source = fileTransferManager.observeAttachmentState(attachment)
        attachmentLiveData.addSource(source) { status -> attachmentLiveData.value = status }
        removePreviousSource = { attachmentLiveData.removeSource(source) }
        // LiveData ignores re-adding the same observer with the same owner, so repeated binds keep
        // a single observation.
        attachmentLiveData.observe(this, attachmentObserver)

        binding.size.text = attachment.displayName ?: attachment.name
        // A null name gives BIN, a name with no dot gives an empty extension, and report.pdf gives
        // PDF.
        val extension = attachment.name?.substringAfterLast('.', "") ?: "bin"
        val uppercaseExtension = extension.uppercase(Locale.US)
        // Only a positive length adds the formatted size, giving a line such as "<size> • PDF"; a
        // null or zero length shows the extension alone.
        val text = attachment.length.let { if((it ?: 0L) > 0L) "%s \u2022 %s".format(Formatter.formatFileSize(context, it ?: 0L), uppercaseExtension) else uppercaseExtension }
        binding.attachmentDescription.text = text
        // A read-only view gets no listener from this bind.
        if(!isReadOnly) {
            binding.container.setOnClickListener { handleAttachmentClick(attachment) }
        }

        val type = AttachmentTypeResolver.resolve(attachment.name)
        binding.removeButton.setImageResource(AttachmentIcons.iconFor(type, false))

        binding.attachmentDescription.setVisibleOrInvisible(showDescription)
    }

    private fun handleAttachmentClick(attachment: Attachment) {
        // If no state has arrived yet, the click does nothing.
        val status = attachmentLiveData.value ?: return
        when (status) {
            LOADING, LOADED -> {
                if (attachment != Attachment.EMPTY) {
                    when {
                        // A locally stored file waits for one state emission and then goes to the
                        // sharing manager; any other file opens its web link if it has one.
                        attachment.isStoredLocally -> {
                            fileTransferManager.observeAttachmentState(attachment).observeOnce { AttachmentLambda(fileSharingManager, attachment, 1).dispatch(attachment) }
                        }
                        attachment != Attachment.EMPTY -> attachment.webViewLink?.let { urlNavigator.navigate(it) }
                    }
                }
            }
            is STARTED, PENDING -> if (attachment != Attachment.EMPTY) {
                // A started or pending transfer is queued for upload; the result is observed once
                // and ignored.
                fileTransferManager.enqueueUpload(attachment).observeOnce { }
            }
            else  -> if (attachment != Attachment.EMPTY) launch {
                // Any other state looks the attachment up by id on the main-dispatcher scope and,
                // if it is found, opens it as the only image in the photo detail screen.
                val file = attachmentDao.lookupAttachment(attachment.id)
                file?.let { IntentNavigator(FragmentComponentManager.findActivity(context) as Activity).openPhotoDetail(0, listOf(it.toImageSource())) }
            }
        }
    }
}
