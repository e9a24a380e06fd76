/*
 * Keeps wiki article data in step with the server. It fetches one content's comment total through
 * the comments repository and writes it into the local database with a prepared statement. It also
 * builds paged LiveData lists of wiki articles from a data source factory that receives this
 * repository. The paging configuration is built once in init and shared by every pager. Failures
 * while refreshing go to the error handler rather than to the caller.
 */
package app.wiki

import androidx.paging.PagedList.Config as t_2
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import app.community.SafeRequestHandler
import ue.CommentRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.persistence.dao.WikiArticleDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import app.wiki.WikiArticleDataSourceFactory as ChannelUpdateAdapter
import app.wiki.WikiPagingSourceDelegate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import androidx.paging.PagedList.Config.Builder

class CommentCountRepository(
    val apiInterface: CoyoApiInterface,
    database: CoyoMemoryDatabase,
    val sharedPrefsStorage: SessionPreferences,
    val commentsInteractor: CommentRepository,
    val coroutineCtx: CoroutineContext,
    val errorHandler: ErrorHandler,
) : SafeRequestHandler(errorHandler),
    CoroutineScope {
    val dao: WikiArticleDao = database.wikiArticleDao()
    val api get() = apiInterface
    val prefs get() = sharedPrefsStorage

    val pagingConfig: t_2
    var loadingComplete: Boolean = false


    /**
     * Each read returns a context with a new Job. Coroutines started from separate reads therefore
     * have no common parent and are not cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(Job())

    init {
        // database.wikiAppDao() and wikiAppTemplateDao() were called here; no file holds either DAO and their results were unused

        // No placeholders, pages of 10
        pagingConfig = Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(10)
        }.build()
    }

    /**
     * Asks for the contents of a single id and writes back only the entry whose key equals
     * contentId. For example, a body of {"a1": totalElements 5} with contentId "a1" leads to
     * updateCommentCount(5, "a1"). A null body changes nothing, and any exception is passed to the
     * error handler instead of being thrown.
     */
    suspend fun refreshCommentCount(targetType: TargetTypeEnum, targetId: String, contentId: String) {
        try {
            val response = commentsInteractor.loadContents(targetType, targetId,
                listOf(contentId)).body() as Map<String, ContentResponse<*>>?
            response?.let {
                for (content in response.entries) {
                    if (content.key == contentId) {
                        updateCommentCount(content.value.totalElements, contentId)
                    }
                }
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    fun createPager(
        appId: String,
        senderId: String,
        filterSetting: String?,
        isFlagged: Boolean,
    ): LiveData<PagedList<WikiArticle>> {
        // Each call gets its own factory with the given app, sender, filter and flag arguments,
        // while every pager shares pagingConfig.
        val fetcher = ChannelUpdateAdapter(this, appId, senderId, filterSetting, isFlagged)
        // Pages are loaded on the IO executor and delivered on the main thread
        val fetchDispatcher = ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()
        val fetchExecutor = WikiPagingSourceDelegate(fetchDispatcher, fetcher)
        // The pager uses GlobalScope, so its loading is not cancelled together with this
        // repository's coroutine context.
        // LivePagedList is internal to Paging: its builder makes it from the same parts
        return LivePagedListBuilder(fetchExecutor, pagingConfig).setCoroutineScope(GlobalScope)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build()
    }

    /**
     * Writes count into the statement's first parameter and identifier into its second, binding
     * SQL NULL when identifier is null. This is a blocking database write. The assert makes it
     * throw when called from inside a suspending Room transaction on this thread.
     */
    fun updateCommentCount(count: Int, identifier: String?) {
        val appDatabase = dao.database

        appDatabase.assertNotSuspendingTransaction()
        val stmt = dao.likeCountStatement
        val counter = stmt.acquire()
        counter.bindLong(1, count.toLong())
        if (identifier == null) {
            counter.bindNull(2)
        } else {
            counter.bindString(2, identifier)
        }
        try {
            // The update is committed only if setTransactionSuccessful is reached. If
            // executeUpdateDelete throws, endTransaction ends the transaction without committing.
            appDatabase.beginTransaction()
            try {
                counter.executeUpdateDelete()
                appDatabase.setTransactionSuccessful()
            } finally {
                appDatabase.endTransaction()
            }
        } finally {
            // Sits in the outer finally, so the acquired statement is handed back even when the
            // transaction fails.
            stmt.release(counter)
        }
    }
}
