/*
 * Backs a news list: a paged list read from the local news table, backend page fetches through the
 * repository, and a refresh that runs a cleanup coroutine. The saved state decides between a
 * per-app feed and the personal feed, which picks both the SQL query and the mapper. Coroutines
 * use the injected context plus a job that onCleared cancels and replaces, and the Rx
 * subscriptions are cleared at the same time.
 */
package com.quaranix.messenger.android.feature.home.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import com.quaranix.hhla.engage.android.R
import app.actions2.TranslatedViewModel as BaseViewModel
import androidx.paging.DataSource.Factory as MappableSourceFactory
import dao.NewsQuerySourceFactory
import app.content.FetchFeedPage as FetchNewsPage
import domain.NewsMappers
import app.content.ContentRepository as NewsRepository
import app.content.PageRepository
import app.content.BlogNewsMapper as StoreNewsSender
import app.error.ErrorHandler
import io.reactivex.disposables.CompositeDisposable as Subscriptions
import app.news.NewsCleanupSuspend
import app.wiki.WikiPagingSourceDelegate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.room.RoomSQLiteQuery
import paging.NewsBoundaryCallback
import app.community.LikeManager as LikesRepository
import app.community.FeedDataSource as TranslationsRepository
import app.image.JsonMapConverter as Booleans
import androidx.paging.PagedList.Config.Builder
import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor
import app.model.News
import retrofit2.Response

class NewsViewModel(
    newsRepository: NewsRepository,
    pageRepository: PageRepository,
    viewModelErrorHandler: ErrorHandler,
    coroutineCtx: CoroutineContext,
    likesRepository: LikesRepository,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(translationsRepository), CoroutineScope {

    val newsRepository = newsRepository
    val pageRepository = pageRepository
    val viewModelErrorHandler = viewModelErrorHandler
    val coroutineCtx = coroutineCtx

    /**
     * Each read combines the current job, so after onCleared swaps in a fresh job, new launches
     * use that one.
     */
    override val coroutineContext: CoroutineContext
        get() = this.coroutineCtx + job

    val loadPerApp = Booleans.isTrue(savedStateHandle.get<Boolean?>("loadPerApp"))
    /**
     * The user id is read from the senderId argument; this and the other string arguments default
     * to the empty string.
     */
    val authedUserId: String = savedStateHandle.get<String?>("senderId") ?: ""
    val appId: String = savedStateHandle.get<String?>("appId") ?: ""
    val senderName = savedStateHandle.get<String?>("senderName") ?: ""
    val senderAvatar = savedStateHandle.get<String?>("senderAvatar") ?: ""

    var job: CompletableJob = Job()
    val subscriptions = Subscriptions()
    val isRefreshing = MutableLiveData<Boolean>()

    // 1 - feeds
    val newsList = run {
        val newsDao = newsRepository.newsDao
        val sourceFactory: MappableSourceFactory<Int, News>
        val mapper: NewsMappers
        // The per-app query keeps only this app's published, non-personal items; the personal
        // query keeps personal items. Both sort newest first by publish date, then by creation
        // date.
        if (loadPerApp) {
            // The second argument is the count of bound parameters: 1 for the single placeholder
            // here, 0 for the personal query.
            val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM news WHERE appId=? AND personalFeedItem = 0 AND published = 1 ORDER BY publishDate DESC, created DESC",
                1
            )
            // The binding index is 1-based and fills the appId placeholder.
            query.bindString(1, appId)
            sourceFactory = NewsQuerySourceFactory(newsDao, query, 1)
            mapper = NewsMappers.APP_NEWS
        } else {
            val query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE personalFeedItem = 1 ORDER BY publishDate DESC, created DESC", 0)
            sourceFactory = NewsQuerySourceFactory(newsDao, query, 0)
            mapper = NewsMappers.PERSONAL_NEWS
        }
        // Rows are mapped to list items by the mapper that matches the chosen query.
        val dataSourceFactory = sourceFactory.map(mapper)
        val configBuilder = Builder()
        // Twelve items per page, the same size loadPage requests from the backend.
        configBuilder.setPageSize(12)
        val config = configBuilder.build()
        val fetchDispatcher = ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()
        val boundaryCallback = NewsBoundaryCallback(this)
        val pagingSourceFactory = WikiPagingSourceDelegate(fetchDispatcher, dataSourceFactory)
        // Database reads for the list run on the shared IO executor.
        LivePagedListBuilder(pagingSourceFactory, config).setBoundaryCallback(boundaryCallback).setCoroutineScope(GlobalScope)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build()
    }

    /**
     * Starts as the empty string, so observers get a value at once.
     */
    val query = MutableLiveData<String>().apply { setValue("") }

    // 2 - post

    var post: Any? = null

    // 3 - fetching states

    val uiEvent = MutableLiveData<Any?>()
    val errorEvent = MutableLiveData<Any?>()

    init {
        MutableLiveData<Any?>()
    }

    // 4 - permissions states

    val noPermissionMessage = liveString(R.string.shared_no_permission_subtitle)

    // 5 - the selected blog's page (NewsItemClickListener, PageSelectLoader)

    /** The blog whose page is loading; clicking it again meanwhile starts no second load. */
    var lastResult: String? = null

    /** The id of the page loaded for the selected blog. */
    val refreshState = MutableLiveData<String?>()

    override fun onCleared() {
        // The job is replaced after cancelling, so the coroutine context still holds a live job
        // afterwards.
        job.cancel()
        job = Job()
        subscriptions.clear()
    }

    suspend fun loadPage(page: Int) {
        // Hands safeCallThen a fetch of the given page, built from the per-app flag, user, app and
        // a size of 12, and a handler built with the sender name and avatar that is typed to take
        // the fetch's Response.
        newsRepository.safeCallThen(
            FetchNewsPage(loadPerApp, newsRepository, authedUserId, appId, 12, page)::fetch,
            StoreNewsSender(newsRepository, loadPerApp, senderName, senderAvatar, null) as suspend (Response<*>) -> Any?
        )
    }

    fun refresh() {
        // Marks the list as refreshing with postValue, usable from any thread, before the cleanup
        // starts.
        isRefreshing.postValue(true)
        // Compiled suspend lambda passed as the coroutine block
        launch { NewsCleanupSuspend(this@NewsViewModel).run() }
    }
}
