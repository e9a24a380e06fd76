/*
 * Asks the server to delete a message for the stored user. Only a successful response removes it
 * from the local message store.
 */
package app.channel

import retrofit2.Response
import app.content.DeleteChatMessageAction
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelViewModel

suspend fun ChannelViewModel.deleteMessage(messageId: String) {
    val userId = sharedPrefsStorage.userId
    val deleteChatMessageResponse: Response<*>? = with(channelsRepository) {
        safeCall { DeleteChatMessageAction(this, userId, messageId).run() }
    }
    when {
        // safeCall may give null, so comparing with true sends both null and failed responses to
        // the failure branch, which posts a string resource.
        deleteChatMessageResponse?.isSuccessful == true -> {
            with(channelsRepository) {
                messageDao.deleteMessage(messageId)
            }
        }

        else -> {
            messageLiveData.postValue(R.string.messaging_delete_message_failed)
        }
    }
}
