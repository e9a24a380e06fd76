/*
 * Shows a list of pending file uploads in a RecyclerView, picking an image row or a generic file
 * row per item. The choice depends on whether the preview repository shows a system preview for
 * the item's content type. Both row holders get the same dismiss listener, uploader and lifecycle
 * owner, and image rows also get the image loader. setAttachments diffs the old list against the
 * new one, dispatches the changes to this adapter, and reports where a new item was appended.
 */
package app.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileUploadItemBinding
import app.databinding.ImageUploadBinding
import app.model.FileUpload
import app.sync2.PreviewStatusRepository
import app.sync2.FileRepository as UploadManager
import feature.image.ImageLoader
import app.channel.ChannelDiffCallback as ActiveChannel

internal class AttachmentPreviewAdapter(
        private val imageLoader: ImageLoader,
        private val dismissFileUploadListener: UploadDismissListener,
        private val previewManager: PreviewStatusRepository,
        private val fileUploader: UploadManager,
        private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<UploadViewHolder>() {

    /**
     * Replaced only through setAttachments and starts empty, so the adapter shows no rows until
     * the first call.
     */
    private var attachments: List<FileUpload> = emptyList()

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun getItemViewType(position: Int): Int {
        // content types with a preview are shown as images, everything else as a file
        return if (previewManager.showSystemPreview(attachments[position].contentType))
            VIEW_TYPE_IMAGE else VIEW_TYPE_ATTACHMENT
    }

    override fun onBindViewHolder(viewHolder: UploadViewHolder, position: Int) {
        viewHolder.bind(attachments[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): UploadViewHolder {
        val context = viewGroup.context
        return if (viewType == VIEW_TYPE_ATTACHMENT) {
            FileUploadViewHolder(
                    FileUploadItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                    lifecycleOwner, dismissFileUploadListener, fileUploader
            )
        } else {
            ImageUploadViewHolder(
                    imageLoader,
                    lifecycleOwner,
                    ImageUploadBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false),
                    dismissFileUploadListener, fileUploader
            )
        }
    }

    fun setAttachments(attachments: List<FileUpload>): Int {
        // When the new list is longer, the returned index is the old size, which is the position
        // of the first appended item. For example, going from 2 to 3 items returns 2. Any equal or
        // shorter list returns -1.
        val addedAttachmentIndex = if (attachments.size > this.attachments.size) {
            this.attachments.size
        } else {
            -1
        }
        // The diff is computed between the stored list and the incoming one, so it must run before
        // the field is replaced below.
        DiffUtil.calculateDiff(ActiveChannel(this.attachments, attachments)).dispatchUpdatesTo(AdapterListUpdateCallback(this))
        // The item just before the appended one is rebound; for an index of 2 that is item 1. An
        // index of 0 means the old list was empty, so nothing precedes the new item.
        if (addedAttachmentIndex > 0) {
            notifyItemChanged(addedAttachmentIndex - 1)
        }
        this.attachments = attachments
        return addedAttachmentIndex
    }

    companion object {
        /**
         * These values come from getItemViewType and are matched in onCreateViewHolder, where any
         * type other than VIEW_TYPE_ATTACHMENT creates an image holder.
         */
        const val VIEW_TYPE_ATTACHMENT = 1
        const val VIEW_TYPE_IMAGE = 0
    }


}
