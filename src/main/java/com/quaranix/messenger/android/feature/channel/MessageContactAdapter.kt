package com.quaranix.messenger.android.feature.channel

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.actions2.FeatureFlags
import app.channel.AttachmentMessageViewHolder
import app.channel.ChatMessageViewHolder
import app.channel.GifPreviewLoader
import app.channel.MessageContactMenuProvider
import app.channel.NotificationMessageViewHolder
import app.channel.OnClickTimelineItemAuthorListener
import app.channel.TextMessageViewHolder
import app.channel.details.AttachmentOpener
import app.channel.details.TextCallback
import app.contacts.ListItem
import app.contacts.PageViewHolder
import app.database.converter.ChannelMessage
import app.database.converter.MessageItem
import app.database.converter.NotificationMessage
import app.error.ErrorHandler
import app.messaging.BaseMessageRenderer
import app.sync2.AttachmentUploadManager
import app.time.TimeRenderer
import channel.ChannelHost
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import feature.image.ImageLoader
import io.noties.markwon.Markwon
import kotlin.coroutines.CoroutineContext
import androidx.lifecycle.LiveData
import livedata.observeOnce

/**
 * The channel screen's message list, written from its readers (ChannelComponentFactory kind 10, the
 * channel activity, its header decorations, MessageContactMenuProvider, ChatScreenContent and the
 * GIF preview task): a page of messages, newest first, each row bound by the message view holder
 * of its kind (text, voice, picture or video with its preview, other attachment, or a channel
 * notification); a long press on a message opens its options (MessageContactMenuProvider).
 */
class MessageContactAdapter(
    private val context: Context,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val fragmentManager: FragmentManager,
    private val onAvatarClicked: OnClickTimelineItemAuthorListener,
    private val onLinkClicked: TextCallback,
    private val channelType: ChannelType,
    @JvmField val host: ChannelHost,
    @JvmField val channelId: String,
    private val timeRenderer: TimeRenderer,
    @JvmField val fileTransferManager: AttachmentUploadManager,
    private val messageRenderer: BaseMessageRenderer,
    @JvmField val featureManager: FeatureFlags,
    @JvmField val imageLoader: ImageLoader,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val attachmentOpener: AttachmentOpener,
    private val notificationRenderer: BaseMessageRenderer,
    private val dispatcher: CoroutineContext,
    private val markwon: Markwon
) : PagedListAdapter<MessageItem, PageViewHolder>(DIFF) {

    /** Shows a new page of messages. */
    fun update(page: PagedList<*>?) {
        @Suppress("UNCHECKED_CAST")
        submitList(page as PagedList<MessageItem>?)
    }

    /** The page shown now, or null before the first one arrives. */
    fun getCurrentPage(): PagedList<MessageItem>? = currentList

    /** The message at [position] of the page shown, or null for a slot not loaded or out of range. */
    fun getMessageAt(position: Int): MessageItem? {
        val page = currentList ?: return null
        return if (position in 0 until page.size) page[position] else null
    }

    /** Unselects every highlighted message (after its long-press menu closes). */
    fun clearHighlights() {
        val page = currentList ?: return
        page.forEachIndexed { index, item ->
            if (item is ChannelMessage && item.selected) {
                item.selected = false
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        if (item is NotificationMessage) return TYPE_NOTIFICATION
        val attachment = (item as ChannelMessage?)?.attachment
        return when {
            attachment == null || attachment == Attachment.EMPTY -> TYPE_TEXT
            attachment.originalMimeType?.startsWith("audio/") == true -> TYPE_VOICE
            attachment.isImage || attachment.originalMimeType?.startsWith("video/") == true -> TYPE_PREVIEW
            else -> TYPE_ATTACHMENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return when (viewType) {
            TYPE_NOTIFICATION -> NotificationMessageViewHolder(context, notificationRenderer)
            TYPE_VOICE -> VoiceMessageViewHolder(context, onAvatarClicked, fileTransferManager, lifecycleOwner,
                onLinkClicked, imageLoader, timeRenderer, channelType, dispatcher)
            TYPE_PREVIEW -> AttachmentWithPreviewMessageViewHolder(context, onAvatarClicked, GifPreviewLoader(this), channelId,
                lifecycleOwner, imageLoader, errorHandler, timeRenderer, channelType, imageLoader.previewManager,
                fileTransferManager, dispatcher)
            TYPE_ATTACHMENT -> AttachmentMessageViewHolder(context, onAvatarClicked, imageLoader, lifecycleOwner,
                fileTransferManager, timeRenderer, channelType)
            else -> TextMessageViewHolder(context, onAvatarClicked, messageRenderer, onLinkClicked, timeRenderer,
                channelType, markwon, imageLoader)
        }.also { holder ->
            // A long press on a message (not a deleted one) offers its options: the sheet shows once
            // its transfer state has picked them.
            if (holder is ChatMessageViewHolder) holder.itemView.setOnLongClickListener {
                if (holder.message?.message?.deleted != false) return@setOnLongClickListener false
                (MessageContactMenuProvider(holder, this, 1).invoke() as LiveData<*>?)?.observeOnce { }
                true
            }
        }
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_VOICE = 1
        const val TYPE_ATTACHMENT = 2
        const val TYPE_NOTIFICATION = 3
        const val TYPE_PREVIEW = 4

        /** Rows are the same message by id, and unchanged while every field is equal. */
        @JvmField
        val DIFF = object : DiffUtil.ItemCallback<MessageItem>() {
            override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem) = oldItem == newItem
        }
    }
}
