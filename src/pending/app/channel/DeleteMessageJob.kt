package app.channel

import app.api.ApiResponse
import app.content.DeleteChatMessageAction
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelViewModel

suspend fun ChannelViewModel.deleteMessage(messageId: String) {
    val userId = sharedPrefsStorage.userId
    val deleteChatMessageResponse: ApiResponse? = with(channelsRepository) {
        safeApiCall(DeleteChatMessageAction(this, userId, messageId))
    }
    when {
        // A null response counts as failure, so the local message is kept and the failure string
        // is posted.
        deleteChatMessageResponse?.isSuccess() == true -> {
            with(channelsRepository) {
                messageDao.deleteMessage(messageId)
            }
        }

        else -> {
            messageLiveData.postValue(R.string.messaging_delete_message_failed)
        }
    }
}
