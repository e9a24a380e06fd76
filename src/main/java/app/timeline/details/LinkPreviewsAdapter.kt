/*
 * Feeds a RecyclerView with a mixed list of link previews, video previews and attachments.
 * getItemViewType maps each element's class to a type number, and onCreateViewHolder builds the
 * matching holder for that number. onBindViewHolder then casts the element back by the holder's
 * class, so all three mappings must agree. Assigning previewItems, directly or through items, data
 * or attachments, replaces the list but does not notify the adapter.
 */
package app.timeline.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.channel.details.TextCallback
import app.databinding.AttachmentPreviewBinding
import app.databinding.LinkPreviewItemBinding
import app.timeline.create.EmptyLinkPreviewListener
import app.timeline.create.LinkPreviewListener
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import feature.image.ImageLoader

/**
 * Link and video holders are built with this adapter, which carries the public click handler,
 * removal callback and flag. The removal callback defaults to EmptyLinkPreviewListener.INSTANCE,
 * and showRemoveButton defaults to false.
 */
class LinkPreviewsAdapter(
    imageLoader: ImageLoader,
    val linkMessageClickedHandler: TextCallback,
    val linkPreviewRemovedCallback: LinkPreviewListener = EmptyLinkPreviewListener.INSTANCE,
    val showRemoveButton: Boolean = false
) : RecyclerView.Adapter<TimelineDetailViewHolder>() {

    /**
     * Each element must be a LinkPreviewResponse, VideoPreviewResponse or Attachment; any other
     * value, null included, throws in getItemViewType when its row is laid out.
     */
    var previewItems: List<Any?> = arrayListOf()

    /** [previewItems] under the name the detail fragments set it by. */
    var items: List<Any?>
        get() = previewItems
        set(value) { previewItems = value }

    /** [previewItems] under the names the timeline holders set it by. */
    var data: List<Any?>
        get() = previewItems
        set(value) { previewItems = value }

    /** [previewItems] under the name the media widget sets its attachments by. */
    var attachments: List<Any?>
        get() = previewItems
        set(value) { previewItems = value }

    override fun getItemCount(): Int {
        return previewItems.size
    }

    // View types: 9 video preview, 10 link preview, 11 attachment.
    override fun getItemViewType(position: Int): Int {
        return when (previewItems[position]) {
            is LinkPreviewResponse -> 10
            is VideoPreviewResponse -> 9
            is Attachment -> 11
            else -> throw IllegalArgumentException(
                "Invalid view type"
            )
        }
    }

    override fun onBindViewHolder(holder: TimelineDetailViewHolder, position: Int) {
        val item = previewItems[position]

        // The dispatch goes by the holder's class, not the element's. If previewItems was replaced
        // without notifying and a position now holds another class, the cast below throws
        // ClassCastException.
        when (holder) {
            is LinkPreviewDetailViewHolder -> {
                val linkMessage = item as LinkPreviewResponse
                holder.bind(linkMessage)
            }

            is LinkPreviewDetailItemViewHolder -> {
                val linkItemMessage = item as VideoPreviewResponse
                holder.bind(linkItemMessage)
            }

            is AttachmentDocsViewHolder -> {
                val linkItemMessage = item as Attachment
                holder.bind(
                    linkItemMessage,
                )
            }

            else -> throw IllegalArgumentException(
                "Invalid view type"
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineDetailViewHolder {
        return when (viewType) {
            // Types 10 and 9 inflate the same LinkPreviewItemBinding; only the holder class
            // differs, and it decides which cast onBindViewHolder applies.
            10 -> {
                val binding = LinkPreviewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LinkPreviewDetailViewHolder(this, binding)
            }

            9 -> {
                val binding = LinkPreviewItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LinkPreviewDetailItemViewHolder(this, binding)
            }

            11 -> {
                val binding = AttachmentPreviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // This holder gets only its binding, not the adapter, so the click handler and
                // removal callback do not reach it.
                AttachmentDocsViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
