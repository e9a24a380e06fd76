/*
 * Shares one item with a list of targets inside a space and reports progress as a cold flow of
 * Result values. The flow first emits an ExceptionResult and then either a SuccessResult or an
 * ErrorMessageResult.
 */
package app.content

import app.community.ErrorMessageResult
import app.community.ExceptionResult
import app.community.Result
import app.community.SuccessResult
import com.quaranix.messenger.android.io.model.send.ShareItemRequest
import com.quaranix.messenger.android.io.model.send.ShareRequestItemMessage
import timber.log.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShareItemFlow(
    private val itemType: String,
    private val itemId: String,
    private val itemRef: String,
    private val targetIds: List<String>,
    private val owner: CoyoApiHolder,
    private val spaceId: String
    ) {
    fun share(): Flow<Result> {
        return flow {
            // This is emitted before the request is built, so collectors see it before any network
            // call.
            emit(ExceptionResult(true, null))
            val request = ShareItemRequest(
                itemId,
                itemRef,
                targetIds,
                ShareRequestItemMessage(itemType)
            )
            try {
                val response = owner.api.shareItem(
                    spaceId, request
                )
                if (response.isSuccessful) {
                    emit(SuccessResult(true))
                } else {
                    val defaultMessage = ""
                    emit(ErrorMessageResult(defaultMessage))
                }
            } catch (ex: Exception) {
                val defaultMessage = ""
                emit(ErrorMessageResult(defaultMessage))
                Timber.e(ex)
            }
        }
    }
}
