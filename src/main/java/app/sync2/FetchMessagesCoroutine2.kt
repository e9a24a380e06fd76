/*
 * Requests one page of the owner's channel messages, passing 200, the direction's sort string and
 * the fromId/toId bounds, and returns the raw response.
 */
package app.sync2

import retrofit2.Response

class FetchMessagesCoroutine2(
    val owner: BaseMessageSync,
    val direction: FetchDirection,
    val fromId: Long?,
    val toId: Long?
) {
    suspend fun invokeSuspend(): Response<*> {
        return owner.api.getMessages(
            owner.channelId,
            null,
            200,
            direction.sort,
            null,
            fromId,
            toId
        )
    }
}
