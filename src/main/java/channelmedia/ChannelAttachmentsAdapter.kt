package channelmedia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChannelFilesImageBinding
import app.timeline.details.imageModel
import coil.compose.AsyncImage
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.views.AttachmentDocs

/**
 * A channel's attachments page by page, written from its caller (ChannelAttachmentsActivity):
 * images as square tiles (view_item_channel_files_image), any other file as a document row
 * ([AttachmentDocs]). A tapped image goes to the activity with its index among the loaded images
 * and those images, so the viewer can page through them.
 */
class ChannelAttachmentsAdapter(private val activity: ChannelAttachmentsActivity) :
    PagingDataAdapter<Attachment, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    class ImageViewHolder(val binding: ChannelFilesImageBinding) : RecyclerView.ViewHolder(binding.root)

    class DocumentViewHolder(val attachmentDocs: AttachmentDocs) : RecyclerView.ViewHolder(attachmentDocs)

    /** Hands a new page generation to the list, for as long as the activity lives. */
    fun setAttachments(attachments: PagingData<Attachment>) {
        submitData(activity.lifecycle, attachments)
    }

    /** A placeholder (not loaded yet) counts as an image, so it takes one column. */
    fun isImage(position: Int) = getItemViewType(position) == TYPE_IMAGE

    override fun getItemViewType(position: Int) =
        if (peek(position)?.isImage != false) TYPE_IMAGE else TYPE_DOCUMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_IMAGE) {
            ImageViewHolder(ChannelFilesImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            DocumentViewHolder(AttachmentDocs(parent.context, null))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attachment = getItem(position) ?: return
        when (holder) {
            is DocumentViewHolder -> holder.attachmentDocs.bindAttachment(attachment)
            is ImageViewHolder -> {
                val source = attachment.toImageSource()
                val model = source.localUri ?: source.imageModel()?.let { activity.baseUrlResolver.resolveUrl(it) }
                holder.binding.composeView.setContent {
                    AsyncImage(model, attachment.name, activity.imageLoader,
                        Modifier.fillMaxWidth().aspectRatio(1f).clickable { openImage(attachment) },
                        contentScale = ContentScale.Crop)
                }
            }
        }
    }

    private fun openImage(attachment: Attachment) {
        val images = snapshot().items.filter { it.isImage }
        activity.onItemsChanged(images.indexOf(attachment).coerceAtLeast(0), images.map { it.toImageSource() })
    }

    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_DOCUMENT = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem == newItem
        }
    }
}
