/*
 * Binds a voice message row in a channel timeline and drives its audio player and attachment
 * transfer. Each bind resets the player, points the row's AudioAttachmentView at the message's
 * attachment, and observes that attachment's upload state from the AttachmentUploadManager. Each
 * state change rebinds the row and reloads the audio. Clicks on the buttons queue the transfer or
 * start and pause playback, and starting playback launches a position poller. The holder also
 * observes the lifecycle owner: stopping halts the player, destruction cancels its coroutines, and
 * creation gives it a fresh job.
 */
package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.messages.Alignment
import app.channel.ChatMessageViewHolder
import app.channel.OnClickTimelineItemAuthorListener
import app.channel.VoiceSeekBarListener
import app.channel.VoicePositionPoller
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import app.channel.details.TextCallback
import feature.image.ImageLoader
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.contacts.ListItem
import app.database.converter.ChannelMessage
import app.time.TimeRenderer
import androidx.core.content.ContextCompat as ThemeColors
import app.sync2.AttachmentUploadManager
import app.sync2.IdleState
import app.sync2.LoadingState
import app.sync2.UploadState2
import app.attachments.ui.AudioAttachmentView
import widget.tintDrawable
import app.attachments.ui.tintImageButton
import java.text.DecimalFormat
import kotlin.coroutines.CoroutineContext
import kotlin.math.log10
import kotlin.math.pow

class VoiceMessageViewHolder(private val context: Context, onAvatarClicked: OnClickTimelineItemAuthorListener,
                             @JvmField val fileTransferManager: AttachmentUploadManager,
                             @JvmField val lifecycleOwner: LifecycleOwner,
                             onLinkClicked: TextCallback, imageLoader: ImageLoader,
                             timeRenderer: TimeRenderer, channelType: ChannelType,
                             private val dispatcher: CoroutineContext) :
        ChatMessageViewHolder(context, { AudioAttachmentView(context, onAvatarClicked, onLinkClicked::onResult, fileTransferManager, imageLoader) },
                timeRenderer, channelType), LifecycleObserver, CoroutineScope {

    // Re-runs bindMessage with the current message whenever the observed upload state changes; it
    // does nothing while no message is bound.
    @JvmField val observer = Observer<UploadState2> {
        currentMessage?.let {
            bindMessage(it)
        }
    }

    init {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
        // Registering here lets the annotated clear, initialize and stop methods follow the
        // owner's lifecycle events.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    // Cancelled on destroy and replaced on create; launches after a replacement use the new job,
    // because coroutineContext reads the field on each access.
    private var job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = dispatcher + job

    var uploadState: LiveData<UploadState2>? = null
    var isPlaying = false
    private var reloadObserver: Observer<UploadState2>? = null

    /** The row's message view, which the playing progress is posted to. */
    val messageView: View
        get() = contentView

    /** True while the row is off the window (scrolled away or its screen gone): its ended playback leaves it alone. */
    val isDetached: Boolean
        get() = !contentView.isAttachedToWindow

    // An EMPTY attachment is skipped, so placeholder rows never load audio; loading runs on the
    // main dispatcher because it touches the view.
    fun loadAttachment(attachment: Attachment) {
        if (attachment != Attachment.EMPTY) {
            launch(Dispatchers.Main) {
                (contentView as AudioAttachmentView).loadAudio(attachment)
            }
        }
    }

    override fun bind(item: ListItem?) {
        val message = item as ChannelMessage?
        super.bindMessage(message)
        val audioView = contentView as AudioAttachmentView
        // Resetting on every bind keeps audio from a recycled row's previous message from carrying
        // over.
        audioView.mediaPlayer.reset()

        message?.attachment?.let {
            audioView.attachment = it
        }

        // Everything below needs a bound message, so a null item only gets the seek bar listener.
        currentMessage?.let { message ->
            val attachment = message.attachment
            audioView.attachment = attachment

            // Both observers of the previous attachment are removed before the new ones are added,
            // so one row never follows two attachments.
            uploadState?.removeObserver(observer)
            reloadObserver?.let { uploadState?.removeObserver(it) }
            // Observing with the lifecycle owner lets LiveData drop these observers once the owner
            // is destroyed.
            val data = fileTransferManager.observeAttachmentState(attachment).apply { observe(lifecycleOwner, observer) }
            uploadState = data

            // The previous bind's reload observer is removed above, so only this message reloads.
            reloadObserver = Observer<UploadState2> { loadAttachment(message.attachment) }.also { data.observe(lifecycleOwner, it) }

            // Formats a byte count with a binary unit, e.g. "1.5 MB"
            val humanReadableByteCount: (Long?) -> String? = { bytes ->
                bytes?.let {
                    // Zero or negative sizes show as a bare "0" with no unit, and a null size
                    // yields null text.
                    if (bytes <= 0) {
                        "0"
                    } else {
                        val units = listOf("B", "kB", "MB", "GB", "TB")
                        // The power of 1024 picks the unit: 1536 bytes gives
                        // log10(1536)/log10(1024) ≈ 1.06, truncated to 1, so kB; the size is then
                        // 1536 / 1024 = 1.5, and the result is "1.5 kB".
                        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
                        val size = bytes / 1024.0.pow(digitGroups.toDouble())
                        // The pattern keeps at most one fractional digit and groups thousands.
                        DecimalFormat("#,##0.#").format(size) + " " + units[digitGroups]
                    }
                }
            }
            audioView.messageData.text = humanReadableByteCount(attachment.length)

            // Left-aligned messages take the action colour; all others are tinted white, and their
            // progress track is set to plain white afterwards.
            if (message.alignment == Alignment.LEFT) {
                tintViews(R.color.action_color)
            } else {
                tintViews(R.color.white)
                audioView.audioProgress.progressTintList = ColorStateList.valueOf(Color.WHITE)
            }

            audioView.downloadButton.setOnClickListener { fileTransferManager.enqueueUpload(message.attachment) }
            audioView.downloadFailedButton.setOnClickListener { fileTransferManager.enqueueUpload(message.attachment) }
            // Playback and the poller start together; the poller is launched in this holder's
            // scope, so cancelling the job on destroy ends it.
            audioView.playButton.setOnClickListener { (contentView as AudioAttachmentView).mediaPlayer.start(); launch { VoicePositionPoller(this@VoiceMessageViewHolder).poll() } }
            audioView.pauseButton.setOnClickListener { (contentView as AudioAttachmentView).mediaPlayer.pause() }
        }

        // The seek bar listener is set on every bind, even when no message is bound.
        audioView.audioProgress.setOnSeekBarChangeListener(VoiceSeekBarListener(this))
    }

    /** Starts the download of the message's attachment (the download and retry buttons' click). */
    fun playAttachment(attachment: Attachment) {
        fileTransferManager.enqueueUpload(attachment)
    }

    // Takes a colour resource id, not a colour value; backgrounds that are null are left alone.
    fun tintViews(color: Int) {
        val audioView = contentView as AudioAttachmentView
        audioView.messageData.setTextColor(ThemeColors.getColor(context, color))
        tintDrawable(color, context, audioView.audioProgress.thumb)
        tintDrawable(color, context, audioView.downloadProgress.indeterminateDrawable)
        audioView.downloadProgress.background?.let { tintDrawable(color, context, it) }
        audioView.downloadFailedButton.background?.let { tintDrawable(color, context, it) }

        audioView.audioProgress.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))

        audioView.playButton.tintImageButton(color, context)
        audioView.pauseButton.tintImageButton(color, context)
        audioView.downloadButton.tintImageButton(color, context)
        audioView.downloadFailedButton.tintImageButton(color, context)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        // Cancels the poller and any pending audio loads before the player is stopped and reset.
        job.cancel()
        val audioView = contentView as AudioAttachmentView
        audioView.mediaPlayer.apply {
            stop()
            reset()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialize() {
        job = SupervisorJob()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // Unlike clear, this keeps the job, so coroutines launched later still run after the owner
        // starts again.
        val audioView = contentView as AudioAttachmentView
        audioView.mediaPlayer.apply {
            stop()
            reset()
        }
    }

    companion object {
        /** Read by the seek bar listener and the updater along with the holder (no flags set). */
        const val COMPANION = 0

        /**
         * True only while an upload state is observed and its value is the Idle or Loading
         * instance; with no state observed it is false.
         */
        @JvmStatic
        fun isPlayerReady(voiceMessageViewHolder: VoiceMessageViewHolder) =
                voiceMessageViewHolder.uploadState?.value == IdleState.instance || voiceMessageViewHolder.uploadState?.value == LoadingState.instance
    }
}
