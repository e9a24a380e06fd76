package app.community

import app.paging.ParseZipContinuation
import app.ui.compose.AttachmentPageListener

class AttachmentPageFetcher(
    private val manager: AttachmentDataSource,
    private val pageIndexHolder: ParseZipContinuation,
    private val target: AttachmentPageListener
) {
    /**
     * A null body or null content returns without calling the listener, while an unsuccessful
     * response still reports an empty page.
     */
    suspend fun run() {
        try {
            val response = manager.coyoApiInterface.getAttachments(
                manager.channelId,
                pageIndexHolder.key as Int
            )
            if (response.raw().isSuccessful) {
                val responseBody = response.body() ?: return

                val loadedButUnsorted = responseBody.content ?: return

                // The next key is the current key plus one, for example page 3 leads to key 4.
                target.onPageLoaded(
                    pageIndexHolder.key as Int + 1,
                    AttachmentDataSource.loadAttachments(manager, loadedButUnsorted, manager.channelId)
                )
            } else {
                target.onPageLoaded((pageIndexHolder.key as Int + 1), emptyList())
            }
        } catch (ex:Exception) {
            // Any exception, including a failed cast of a non-Int key, goes to the error handler
            // instead of the caller.
            manager.errorHandler.handleError(ex)
        }
    }
}
