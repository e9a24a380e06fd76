/*
 * Emits exactly one Result for a sender lookup. It is either the HTTP failure message, a
 * SuccessResult with the mapped sender, or "no data" when a successful response has no body.
 */
package app.community

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result>.senderLookup(
    repo: AttachmentRepository,
    senderId: String,
) {
    emit(
        repo.api.getSenderById(senderId, "manage,createFile")
            .run {
                when {
                    raw().isSuccessful.not() -> ErrorMessageResult(raw().message)
                    raw().isSuccessful && body() != null -> SuccessResult(body()!!.toSender())
                    else -> ErrorMessageResult("no data")
                }
            },
    )
}
