package app.community

import app.error.ErrorHandler
import app.persistence.dao.AttachmentDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AttachmentResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import k4.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import v7.d4_2
import v7.g4_2
import app.ui.compose.g_2
import app.ui.compose.i_2

/**
 * Runs its loads on the factory it is given, so each launch gets the factory context with a new
 * Job.
 */
class AttachmentDataSource(
    private val coyoApiInterface: CoyoApiInterface,
    private val channelId: String,
    private val attachmentDao: AttachmentDao,
    private val errorHandler: ErrorHandler,
    scope: AttachmentDataSourceFactory
) : g4_2<Int, Attachment>() {

    private val scope: CoroutineScope = scope

    override fun h(params: d4_2, callback: g_2<Int, Attachment>) {
        scope.launch {
            AttachmentPageFetcher(
                this@AttachmentDataSource,
                params,
                callback
            )
        }
    }

    /**
     * Paging in the other direction is never served, so only forward loads and the first page
     * reach the callback.
     */
    override fun i(params: d4_2, callback: g_2<Int, Attachment>) {
        // ignored
    }

    override fun j(params: f_2, callback: i_2<Int, Attachment>) {
        scope.launch {
            AttachmentFirstPageFetcher(
                this@AttachmentDataSource,
                callback
            )
        }
    }

    /**
     * For each response, a stored row with the same server id wins over the freshly mapped item;
     * an item whose server id is null is looked up with an empty string.
     */
    suspend fun loadAttachments(
        list: List<AttachmentResponse>,
        channelId: String
    ): List<Attachment> {
        return list.map { it.toAttachment(channelId) }.map {
            attachmentDao.getByServerId(it.serverId ?: "") ?: it
        }
    }
}
