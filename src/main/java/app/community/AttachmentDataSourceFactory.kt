/*
 * Builds the paging pipeline for channel attachments and acts as the coroutine scope its data
 * sources launch loads on. Each Pager generation creates a fresh AttachmentDataSource that shares
 * this factory's API, DAO and error handler.
 */
package app.community

import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.paging.PagedList
import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlin.coroutines.CoroutineContext

class AttachmentDataSourceFactory(
    private val errorHandler: ErrorHandler,
    private val coyoApiInterface: CoyoApiInterface,
    coyoDatabase: CoyoDatabase,
    private val coroutineCtx: CoroutineContext
) : SafeRequestHandler(errorHandler), CoroutineScope {

    /**
     * A new Job is made on every read, so loads launched here share no parent job and are not
     * cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = (coroutineCtx + Job())

    companion object {
        val PAGED_CONFIG = PagedList.Config.Builder().apply {
            setEnablePlaceholders(true)
            // No initial hint is set, so the first load defaults to three pages (30 items), and
            // the Pager below reuses that figure.
            setPageSize(10)
        }.build()
    }

    private val attachmentDao =
        coyoDatabase.queryDao()

    /**
     * The channel's attachments, page by page at PAGED_CONFIG (written from ChannelAttachmentsViewModel,
     * as no file holds it): each paging generation gets a new AttachmentDataSource on this scope.
     */
    fun getChannelAttachments(channelId: String) =
        Pager(PagingConfig(PAGED_CONFIG.pageSize, enablePlaceholders = PAGED_CONFIG.enablePlaceholders, initialLoadSize = PAGED_CONFIG.initialLoadSizeHint),
            pagingSourceFactory = object : androidx.paging.DataSource.Factory<Int, com.quaranix.messenger.android.io.persistence.data.Attachment>() {
                override fun create() = AttachmentDataSource(coyoApiInterface, channelId, attachmentDao, errorHandler, this@AttachmentDataSourceFactory)
            }.asPagingSourceFactory())
}
