/*
 * Serves a channel's attachments to the Paging library, forward only. Both the first page and
 * later pages are fetched by fetcher coroutines launched on the factory's scope. Fetched responses
 * become attachments, and a copy already stored under the same server id is preferred.
 */
package app.community

import app.error.ErrorHandler
import app.persistence.dao.AbstractQueryDao as AttachmentDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AttachmentResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.paging.PageKeyedDataSource

class AttachmentDataSource(
    val coyoApiInterface: CoyoApiInterface,
    val channelId: String,
    private val attachmentDao: AttachmentDao,
    val errorHandler: ErrorHandler,
    scope: AttachmentDataSourceFactory
) : PageKeyedDataSource<Int, Attachment>() {

    /**
     * The factory doubles as the coroutine scope for every page load.
     */
    private val scope: CoroutineScope = scope

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Attachment>) {
        scope.launch {
            AttachmentPageFetcher(
                this@AttachmentDataSource,
                params,
                callback
            ).run()
        }
    }

    /**
     * Earlier pages are never requested, so paging only moves forward.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Attachment>) {
        // ignored
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Attachment>) {
        scope.launch {
            AttachmentFirstPageFetcher(
                this@AttachmentDataSource,
                callback
            ).run()
        }
    }

    suspend fun loadAttachments(
        list: List<AttachmentResponse>,
        channelId: String
    ): List<Attachment> {
        // Each response becomes an attachment; a stored record with a matching server id replaces
        // it, otherwise the converted one is kept.
        return list.map { it.toAttachment(channelId) }.map {
            attachmentDao.getByServerId(it.serverId ?: "") ?: it
        }
    }
}
