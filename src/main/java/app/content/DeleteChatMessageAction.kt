/*
 * Deletes one chat message through the owner repository's API and returns the raw response without
 * checking success.
 */
package app.content

import retrofit2.Response

class DeleteChatMessageAction(private val owner:ChatRepository,   private val chatId: String,
                                                    private val messageId: String,) {
    suspend fun run(
    ): Response<*> {
        val api = owner.api
        return api.deleteChatMessage(chatId, messageId)
    }
}
