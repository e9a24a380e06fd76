/*
 * Loads page 0 of the channel's attachments for the paging library's initial load, passing the
 * list from loadAttachments with a previous key of 0 and a next key of 1. A failure still calls
 * onResult with an empty list and the same keys.
 */
package app.community

import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import com.quaranix.messenger.android.io.persistence.data.Attachment

class AttachmentFirstPageFetcher(
    private val manager: AttachmentDataSource,
    private val callback: LoadInitialCallback<Int, Attachment>
) {
    suspend fun run() {
        try {
            val response = manager.coyoApiInterface.getAttachments(
                manager.channelId,
                0
            )
            if (response.raw().isSuccessful) {
                // A null body or content reports an empty first page, as a failed response does.
                val responseBody = response.body() ?: return callback.onResult(emptyList(), 0, 1)

                val loadedButUnsorted = responseBody.content ?: return callback.onResult(emptyList(), 0, 1)

                callback.onResult(
                    manager.loadAttachments(loadedButUnsorted, manager.channelId),
                    0,
                    1
                )
            } else {
                // An unsuccessful HTTP status is not reported to the error handler; it only gives
                // an empty page.
                callback.onResult(emptyList(), 0, 1)
            }
        } catch (ex:Exception) {
            // The error goes to the handler first, then an empty page is delivered so the load
            // does not stay pending.
            manager.errorHandler.handleError(ex)
            callback.onResult(emptyList(), 0, 1)
        }
    }
}
