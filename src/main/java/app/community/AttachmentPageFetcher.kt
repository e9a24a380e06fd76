/*
 * Loads a later page of the channel's attachments, asking the API for the page numbered by the
 * requested key and passing key + 1 as the next key. For key 3, page 3 is fetched and onResult
 * gets next key 4, whether the page came back filled or empty.
 */
package app.community

import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadParams
import com.quaranix.messenger.android.io.persistence.data.Attachment

class AttachmentPageFetcher(
    private val manager: AttachmentDataSource,
    private val pageIndexHolder: LoadParams<Int>,
    private val target: LoadCallback<Int, Attachment>
) {
    /**
     * A null body or null content, like an unsuccessful response, reports an empty page.
     */
    suspend fun run() {
        try {
            val response = manager.coyoApiInterface.getAttachments(
                manager.channelId,
                pageIndexHolder.key as Int
            )
            if (response.raw().isSuccessful) {
                val responseBody = response.body() ?: return target.onResult(emptyList(), pageIndexHolder.key as Int + 1)

                val loadedButUnsorted = responseBody.content ?: return target.onResult(emptyList(), pageIndexHolder.key as Int + 1)

                target.onResult(
                    manager.loadAttachments(loadedButUnsorted, manager.channelId),
                    pageIndexHolder.key as Int + 1
                )
            } else {
                target.onResult(emptyList(), (pageIndexHolder.key as Int + 1))
            }
        } catch (ex:Exception) {
            manager.errorHandler.handleError(ex)
            // The safe cast gives a null next key when the key is not an Int, which ends paging
            // rather than throwing a second cast error inside this catch.
            target.onResult(emptyList(), (pageIndexHolder.key as? Int)?.plus(1))
        }
    }
}
