package app.channel

import android.content.Context
import app.channel.details.AttachmentLambda
import app.database.converter.ChannelMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.MessageContactAdapter
import kotlinx.coroutines.launch

/**
 * One option of a message's long-press sheet (MessageContactMenuProvider), run when it is tapped:
 * kind 0 cancels the attachment's download, 1 its waiting upload, 2 asks whether to delete the
 * message (DialogClickListener 0 deletes it), 3 downloads the attachment and 4 shares it. Written
 * from the provider's calls: no file of the first commit holds it.
 */
class MessageActionHandler(
    private val adapter: MessageContactAdapter,
    private val message: ChannelMessage,
    private val kind: Int
) : (Context?) -> Unit {

    override fun invoke(context: Context?) {
        val channel = adapter.host as ChannelBaseActivity
        val attachment = message.attachment
        when (kind) {
            0 -> adapter.fileTransferManager.workManager.cancelUniqueWork(attachment.id)
            1 -> channel.viewModel.launch { channel.viewModel.cancelAttachmentUpload(attachment) }
            2 -> MaterialAlertDialogBuilder(channel)
                .setTitle(R.string.shared_delete)
                .setPositiveButton(R.string.shared_delete, DialogClickListener(channel, message, 0))
                .setNegativeButton(R.string.shared_cancel, ChannelDialogClickListener(channel, 0))
                .setOnDismissListener(ChannelDismissListener(channel))
                .show()
            3 -> channel.downloadAttachment(attachment)
            else -> AttachmentLambda(adapter.attachmentOpener, attachment, 0).dispatch(attachment)
        }
    }
}
