/*
 * Binds a picture, video or GIF row. Each bind first tears down what the previous attachment left:
 * the coroutine job, the preview-status observers, the status channel and the image target. It
 * then sets the new attachment, marks the preview as processing and posts the preview load to the
 * view's queue. The holder observes the lifecycle owner: ON_DESTROY cancels the job and channel,
 * and ON_CREATE installs a fresh job. Two LiveData sources feed observers holding this holder: the
 * preview status, watched only when the attachment has a server id, and the transfer state,
 * watched through one shared observer that moves between LiveData instances.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.asLiveData

import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType

import app.contacts.ListItem

import app.error.ErrorHandler

import feature.image.ImageLoader

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel

import app.time.TimeRenderer as ChannelTimeRenderer

import app.attachments.ui.AttachmentMessageView
import app.attachments.ui.AttachmentPreviewState as AttachmentMessageViewState

import app.channel.AttachmentStatusObserver
import app.channel.ChatMessageViewHolder
import app.channel.GifPreviewLoader
import app.channel.OnClickTimelineItemAuthorListener

import app.sync2.AttachmentUploadManager
import app.sync2.PreviewStatusRepository as PreviewManager

import com.bumptech.glide.request.target.Target as ImageTarget

import app.database.converter.MessageItem
import app.database.converter.ChannelMessage
import app.task.TaskRunnable
import com.quaranix.messenger.android.io.model.receive.PreviewStatus

/**
 * A picture, video or GIF message (MessageContactAdapter.TYPE_PREVIEW): its preview loaded into the
 * row, following the backend's preview status while it is being made, and its transfer state.
 */
class AttachmentWithPreviewMessageViewHolder(
    context: Context,
    onAvatarClicked: OnClickTimelineItemAuthorListener,
    gifPreviewLoader: GifPreviewLoader,
    val channelId: String,
    private val lifecycleOwner: LifecycleOwner,
    @JvmField val imageLoader: ImageLoader,
    val errorHandler: ErrorHandler,
    timeRenderer: ChannelTimeRenderer,
    channelType: ChannelType,
    val previewManager: PreviewManager,
    private val fileTransferManager: AttachmentUploadManager,
    private val dispatcher: CoroutineContext
) : ChatMessageViewHolder(
    context,
    { AttachmentMessageView(context, { onAvatarClicked(it) }, gifPreviewLoader, imageLoader) },
    timeRenderer,
    channelType
), LifecycleObserver, CoroutineScope {

    // A getter rather than a stored value, so launches always use whichever job bind or initialize
    // installed last.
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    // Replaced rather than reused, because a cancelled SupervisorJob cancels any child launched
    // under it at once.
    private var job = SupervisorJob()

    // Cleared through imageLoader on rebind so a late result for the previous attachment is not
    // delivered into this row.
    @JvmField var imageTarget: ImageTarget<*>? = null

    // A new channel is made on every bind and cancelled on rebind and destroy; statusChannel
    // exposes it with the element type cast.
    private var channel: Channel<Any?>? = null
    private var fileTransferLiveData: MutableLiveData<*>? = null
    private var previewObserver: LiveData<*>? = null
    // One instance is shared across binds, so removeObserver can detach it from the previous
    // attachment's LiveData.
    private val updateChannel = AttachmentStatusObserver(this, 0)

    init {
        val lifecycle = lifecycleOwner.lifecycle
        // Registering here makes clear and initialize run on the owner's destroy and create
        // events.
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        // Stops any preview work still running for the bound attachment.
        job.cancel()
        channel?.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        // Without this, launches after a destroy and re-create would run under the cancelled job
        // and end immediately.
        job = SupervisorJob()
    }

    override fun bind(item: ListItem) {
        // A null item passes this cast, but a ListItem of another type throws ClassCastException.
        super.bindMessage(item as ChannelMessage?)

        // With no message, only the base binding runs and the previous observers stay attached.
        message?.let { messageItem ->
            val attachment = messageItem.attachment
            val attachmentMessageView = itemView as AttachmentMessageView
            attachmentMessageView.attachment = attachment

            // cancel previous preview fetch
            job.cancel()
            job = SupervisorJob()
            // Removes every observer this lifecycle owner added to the old preview LiveData.
            previewObserver?.removeObservers(lifecycleOwner)
            channel?.cancel()
            imageTarget?.let {
                imageLoader.clearTarget(it)
            }

            // With UNLIMITED capacity, a send never suspends, and statuses from the previous
            // attachment cannot reach the new channel.
            channel = kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED)

            // Without a server id, no preview status is observed.
            attachment.serverId?.let {
                previewObserver =
                    previewManager.observePreviewStatus(channelId, it)
                        .asLiveData()
                        .apply {
                            // LiveData delivers only while the owner is at least started and drops
                            // this observer on the owner's destroy.
                            observe(lifecycleOwner, AttachmentStatusObserver(this@AttachmentWithPreviewMessageViewHolder, 1))
                        }
            }

            // Shown until the preview load replaces it.
            attachmentMessageView.previewStatus = AttachmentMessageViewState.PROCESSING

            // Runs on the view's message queue after bind returns, not inside it.
            attachmentMessageView.post(
                Runnable {
                    // An exception from the load is caught and dropped here, so it never reaches
                    // the main looper.
                    try {
                        bindPreview(attachment)
                    } catch (exception: Exception) {
                    }
                }
            )


            // Status Observers

            fileTransferLiveData?.removeObserver(updateChannel)
            // updateChannel was detached above; it is now attached to the new attachment's
            // transfer state.
            fileTransferLiveData =
                fileTransferManager.observeAttachmentState(attachment).also {
                    it.observe(
                        lifecycleOwner,
                        updateChannel
                    )

                }
        }
    }

    private fun bindPreview(attachment: Attachment) {
        // The preview loaded into the row (TaskRunnable 17, which PreviewLoadListener posts again once the backend has made it).
        TaskRunnable(17, this, attachment).run()
    }

    /** The row's view (an AttachmentMessageView), as the status observers and the preview listener read it. */
    val messageView get() = contentView

    /** The preview statuses of the bound attachment (AttachmentStatusObserver 1 sends them, PreviewLoadListener follows them). */
    @Suppress("UNCHECKED_CAST")
    val statusChannel get() = channel as Channel<PreviewStatus>
}
