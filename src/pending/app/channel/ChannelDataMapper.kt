/*
 * Turns the channel view model's data into the forms the screen consumes, one case index per
 * instance. The cases cover the message list with its neighbour-based decorations, the channel
 * built from a response, a throttled stream of unread counts, the pending-read flag, error
 * handling and a prefixed name. Each call reads the view model it was built with at that moment,
 * so the current user and channel id are those at call time, not at construction.
 */
package app.channel

import app.decoration.Alignment
import app.functions.FunctionAdapter
import app.database.converter.MessageItem
import app.database.converter.NotificationMessage
import app.mappers.UnreadCountMapper
import app.model.Contact
import app.model.MessageContactAttachment
import app.model.UnreadMessageCount
import app.text.joinParts
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Mappers of the channel view model; [caseIndex] selects which mapper this instance runs.
 */
class ChannelDataMapper(
    val viewModel: ChannelViewModel,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                viewModel.errorHandler.handle(p as Throwable)
                Unit
            }

            1 -> {
                // Pad the list with an empty entry on both ends so every message has a neighbour on each side
                val rawList = p as List<MessageContactAttachment>
                // The input is copied, so the caller's list stays unchanged.
                val paddedList = rawList.toMutableList()
                paddedList.add(0, MessageContactAttachment.EMPTY)
                paddedList.add(MessageContactAttachment.EMPTY)

                // With n messages, the padded list holds n+2 entries and yields n windows, so each
                // message sits in the middle exactly once. For example, [a,b] becomes [E,a,b,E]
                // and gives (E,a,b) and (a,b,E). An empty input gives [E,E], which has no window
                // and so produces an empty result.
                paddedList.windowed(size = 3, step = 1)
                    .map { window -> Triple(window[0], window[1], window[2]) }
                    .flatMap { (prev, curr, next) ->
                        val message = curr.message

                        // A message with a non-null attachments list becomes a
                        // NotificationMessage, with no alignment or decoration.
                        val item = if (message.attachments != null) {
                            NotificationMessage(message)
                        } else {
                            val contact = curr.contact ?: Contact.EMPTY
                            // Messages from the current user are aligned right; all others,
                            // including Contact.EMPTY, are aligned left.
                            val alignment = if (viewModel.contactUtils.isCurrentUser(contact.contactId)) Alignment.RIGHT else Alignment.LEFT
                            // The begin decoration compares the message with the next one and the
                            // end decoration with the previous one. At either end of the list,
                            // that neighbour is the EMPTY entry.
                            MessageItem(
                                message = message,
                                contact = curr.contact ?: Contact.EMPTY,
                                beginDecorationType = viewModel.decorationType(current = curr, other = next),
                                endDecorationType = viewModel.decorationType(current = curr, other = prev),
                                alignment = alignment,
                                attachment = curr.attachment ?: Attachment.EMPTY
                            )
                        }
                        // One item per window, so this flatMap acts like a map.
                        listOf(item)
                    }
            }

            2 -> {
                val response = p as ChannelResponse
                // The current user id is read at call time and passed into the conversion.
                response.toChannel(viewModel.userSession.getCurrentUserId())
            }

            3 -> {
                // postValue lets this run off the main thread.
                viewModel.pendingRead.postValue(false)
                Unit
            }

            4 -> {
                val unreadCount = p as UnreadMessageCount
                val messageDaoWrapper = viewModel.messageDaoWrapper
                val contactId = viewModel.userSession.getCurrentUserId()
                val channelId = viewModel.channelId
                // The query uses the view model's channel and user, while the incoming count is
                // only handed to the mapper. Equal consecutive counts are dropped, at most the
                // latest value per 150 ms window passes, and each value becomes an inner stream,
                // with no limit on how many run at once.
                messageDaoWrapper.dao.observeUnreadCount(channelId, contactId)
                    .distinctUntilChanged()
                    .throttleLast(150L, TimeUnit.MILLISECONDS)
                    .flatMap(FunctionAdapter(9, UnreadCountMapper(11, unreadCount, viewModel)), Int.MAX_VALUE)
            }

            else -> {
                val name = p as String
                // joinParts receives noPermissionText, the platform path separator ("/" on
                // Android) and the name, in that order.
                joinParts(viewModel.noPermissionText, File.separator, name)
            }
        }
    }
}
