/*
 * Channel-specific message sync on top of BaseMessageSync. It reads the channel's sync marker from
 * the MessageStore to decide the connection state and where a fetch of older messages starts, then
 * runs FetchMessagesJob asynchronously in its own scope.
 */
package app.sync2

import com.quaranix.messenger.android.io.api.CoyoApiInterface
import app.di2.ChannelFactory as MarkerDefaults
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.contact.sync.MessageStore
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

class ChannelMessageSync(
    val messageDaoWrapper: MessageStore,
    coyoApiInterface: CoyoApiInterface,
    dispatcher: CoroutineContext,
    channelId: String
) : BaseMessageSync(messageDaoWrapper, coyoApiInterface, dispatcher, channelId) {
    
    val messagesChannelId = channelId
    
    /**
     * Only FORWARD fetches may be retried; every other direction returns false.
     */
    override fun canRetry(direction: FetchDirection): Boolean = direction == FetchDirection.FORWARD
    
    override fun isConnected(): Boolean {
        val channelSync = messageDaoWrapper.findChannel(messagesChannelId)
        // True only while the stored marker equals MarkerDefaults.empty(), so any other marker
        // reports not connected.
        return channelSync == MarkerDefaults.empty()
    }
    
    override fun isSyncing(): Boolean = true
    
    override fun fetchOlder(): Deferred<Response<*>> {
        val marker = messageDaoWrapper.findChannel(messagesChannelId)
        val lastSynced = if (marker == MarkerDefaults.empty()) {
            // No sync marker yet: derive the start from the newest stored message
            val latestMessage = messageDaoWrapper.getLatestMessage(messagesChannelId)
            if (latestMessage == null) marker.maxLastSyncedUpdatedId
            else latestMessage.updatedId - 200
        } else {
            marker.maxLastSyncedUpdatedId
        }
        return async { FetchMessagesJob(this@ChannelMessageSync, lastSynced).invoke() }
    }
}
