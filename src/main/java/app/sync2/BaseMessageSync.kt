/*
 * Syncs one channel's messages on the coroutine scope built from the given dispatcher. fetchPage
 * and fetchLatest start async requests and pass the responses through parseContent, which stores
 * messages, attachments and contacts and then moves the channel's sync marker forward. fetchOlder
 * returns the raw response, so its caller must parse it. Subclasses narrow isConnected, isSyncing
 * and canRetry by overriding the three open hooks, which all default to true.
 */
package app.sync2

import app.model.Contact
import app.model.Message
import app.model.MessagesSyncMarker
import app.content.BindingAdapters
import app.sync.computeCursor
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import app.contact.sync.MessageStore
import app.logging.Logger as Logger3
import app.sync2.SyncScope2 as DispatchCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext
import com.quaranix.messenger.android.io.model.receive.MessageResponse
import retrofit2.Response

abstract class BaseMessageSync(
    private val messageDaoWrapper: MessageStore,
    val coyoApiInterface: CoyoApiInterface,
    dispatcher: CoroutineContext,
    val channelId: String
) : DispatchCoroutine(dispatcher) {

    /**
     * anchor is passed on as fromId and limit as toId, so the second argument is an id, not a page
     * size.
     */
    final override fun fetchPage(direction: FetchDirection, anchor: Long?, limit: Long?): Deferred<List<Message>> = async {
        parseContent(fetchPageResponse(direction, anchor, limit))
    }

    final override fun fetchLatest(): Deferred<List<Message>> {
        // The marker is read on the caller's thread before the coroutine starts, so the request
        // uses the stored state at call time.
        val marker = messageDaoWrapper.findChannel(channelId)
        return async {
            parseContent(fetchLatestResponse(marker))
        }
    }

    /**
     * Asks for updates after the marker's max id (see FetchMessagesCoroutine) and, unlike the
     * other fetches, leaves the response unparsed.
     */
    override fun fetchOlder(): Deferred<ApiResponse> {
        val marker = messageDaoWrapper.findChannel(channelId)
        return async {
            FetchMessagesCoroutine(this@BaseMessageSync, marker)()
        }
    }

    final override fun parseContent(response: ApiResponse): List<Message> {
        // A null body or null content returns an empty list without saving anything or touching
        // the marker.
        val content = (response.body() as ContentResponse<MessageResponse>?)?.content
            ?: return emptyList()
        // Backward only when more pages remain and the page direction is BACKWARD; the last
        // backward page is handed to computeCursor as not backward.
        val isBackward =
            (!BindingAdapters.isLastPage(response as Response<ContentResponse<*>>) && BindingAdapters.pageDirection(response) == FetchDirection.BACKWARD)
        // Keyed by Message, so two equal messages in one page keep only the last attachment list.
        val messagesWithAttachments = content.map { messageResponse ->
            messageResponse.toMessage() to (messageResponse.attachmentResponse
                ?.map {
                    it.toAttachment(messageResponse.channelId)
                } ?: listOf()
                    )
        }.associate { it }
        // every message gets a contact, missing ones fall back to the empty contact
        val contacts = content.map { messageResponse ->
            messageResponse.contactResponse?.toContact() ?: Contact.EMPTY
        }
        // The contacts list has one entry per response item, in the same order as content.
        val messages =
            messageDaoWrapper.saveMessagesWithAttachments(contacts, messagesWithAttachments)
        try {
            // A message from another channel stops the marker from being written; the exception is
            // logged below and rethrown.
            if (messages.isNotEmpty() && messages.any { it.channelId != channelId }) {
                throw IllegalArgumentException("Contains message with wrong channelId")
            }
            // Read again after saving, so computeCursor merges with the marker as it stands now.
            val currentState =
                messageDaoWrapper.findChannel(channelId)
            val (minUpdatedId, maxUpdatedId) = computeCursor(
                currentMinLastSyncedUpdatedId = currentState.minLastSyncedUpdatedId,
                currentMaxLastSyncedUpdatedId = currentState.maxLastSyncedUpdatedId,
                messages = messages,
                isBackward = isBackward
            )
            messageDaoWrapper.markerDao.insert(
                MessagesSyncMarker(
                    minUpdatedId,
                    maxUpdatedId,
                    channelId
                )
            )
        } catch (e: Exception) {
            Logger3.error(e, "Exception while storing message sync marker.")
            // Rethrown so the caller's deferred fails instead of getting messages with no marker
            // written.
            throw e
        }
        return messages
    }

    /** The API, under the name the request pieces read it by. */
    val api: CoyoApiInterface get() = coyoApiInterface

    /** One page of the channel's messages in [direction], between the given update ids. */
    suspend fun fetchPageResponse(direction: FetchDirection, fromId: Long?, toId: Long?): ApiResponse =
        FetchMessagesCoroutine2(this, direction, fromId, toId).invokeSuspend()

    /** The newest messages, or those before the oldest synced one when [marker] is stored. */
    suspend fun fetchLatestResponse(marker: MessagesSyncMarker): ApiResponse =
        FetchUpdatedMessagesCoroutine(this, marker).invokeSuspend()

    /** Whether the forward sync may run (ChannelMessageSync answers isConnected itself). */
    open fun isMarkerUsable(): Boolean = true

    /** Whether the backward sync may run. */
    open fun isReady(): Boolean = true

    /** Whether a further page may be fetched in [syncRequest]'s direction. */
    open fun handlesRequest(syncRequest: FetchDirection): Boolean = true

    /**
     * The overridable defaults answer the scope's checks, so subclasses override the hooks, not
     * these.
     */
    override fun isConnected(): Boolean = isMarkerUsable()

    override fun isSyncing(): Boolean = isReady()

    override fun canRetry(direction: FetchDirection): Boolean = handlesRequest(direction)
}
