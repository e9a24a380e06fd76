package app.channel

import app.database.converter.ChannelMessage
import app.database.converter.MessageItem
import app.database.converter.NotificationMessage
import app.messages.Alignment
import app.messages.MessageBubbleState
import app.model.Contact
import app.model.MessageContactAttachment
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.io.persistence.data.Attachment

/**
 * A page of a channel's stored messages as the message list's rows: a channel notice, or a message
 * with its author, its side and where it stands in its author's run. Repeats ChannelDataMapper's
 * kind 1 (which waits in src/pending) on the built members; goes when that class comes in.
 */
class MessageRowsMapping(private val viewModel: ChannelViewModel) : androidx.arch.core.util.Function<List<MessageContactAttachment>, List<MessageItem>> {
    override fun apply(rows: List<MessageContactAttachment>): List<MessageItem> {
        // Every row gets a neighbour on each side; the ends get the empty one.
        val padded = listOf(MessageContactAttachment.EMPTY) + rows + MessageContactAttachment.EMPTY
        return padded.windowed(size = 3, step = 1).map { (prev, curr, next) ->
            val message = curr.message
            // A channel notice carries its type; a plain message reads back with an empty one.
            if (!message.notificationType?.type.isNullOrEmpty()) {
                NotificationMessage(message)
            } else {
                val contact = curr.contact ?: Contact.EMPTY
                val alignment = if (viewModel.contactUtils.isCurrentUser(contact.id)) Alignment.RIGHT else Alignment.LEFT
                ChannelMessage(message, contact,
                    MessageBubbleState.valueOf(viewModel.getDecorationType(curr, next).name),
                    MessageBubbleState.valueOf(viewModel.getDecorationType(curr, prev).name),
                    alignment, curr.attachment ?: Attachment.EMPTY)
            }
        }
    }
}
