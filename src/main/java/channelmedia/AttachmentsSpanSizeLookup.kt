package channelmedia

import androidx.recyclerview.widget.GridLayoutManager
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity

/**
 * The channel attachments grid's span sizes (two columns), written from its caller
 * (ChannelAttachmentsActivity): an image takes one column, a document row both.
 */
class AttachmentsSpanSizeLookup(private val activity: ChannelAttachmentsActivity) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) = if (activity.attachmentsAdapter.isImage(position)) 1 else 2
}
