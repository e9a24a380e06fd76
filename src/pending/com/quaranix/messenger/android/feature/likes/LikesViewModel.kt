package com.quaranix.messenger.android.feature.likes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.o0_2
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import app.bookmark.BookmarkPagingCallback
import app.common.DataSourceFactory
import app.executors.AppExecutors
import app.model.LikeTarget
import app.paging.BookmarkOwner
import app.paging.CacheBuilder
import app.paging.FetchExecutor
import app.paging.PagingSourceHandler
import app.community.LikeManager
import app.repository.TranslationsRepository
import app.ui.tabs.ChannelTabs
import com.quaranix.hhla.engage.android.R
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LikesViewModel(
    val coroutineCtx: CoroutineContext,
    val repository: LikeManager,
    featureManager: FeatureFlags,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    val job: CompletableJob = Job()
    /**
     * Missing arguments fall back to empty strings, so the query then matches only rows stored
     * with an empty target.
     */
    val targetId: String = savedStateHandle.get<String>("key_id") ?: ""
    val targetType: String = savedStateHandle.get<String>("key_type") ?: ""
    val targetRef = LikeTarget(targetId, targetType)
    val pagedList: PagingSourceHandler

    /**
     * Unlike the adapter, this scope shares one job, so everything launched here can be cancelled
     * through it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job
    val subtitle: o0_2<String>

    init {
        // The page source reads from the local table, while the fetch below fills it; the list
        // updates as rows arrive.
        val dao = repository.memoryDatabase.pendingItemDao()
        val mapped = BookmarkOwner(
            dao,
            ChannelTabs.acquire(
                2,
                "SELECT * FROM likesEntity WHERE targetId = ? AND targetType = ? ORDER BY created DESC"
            ).apply {
                bindString(1, targetId)
                bindString(2, targetType)
            },
            6
        ).map { item -> LikeUIItem(item) }
        val configBuilder = CacheBuilder()
        configBuilder.setPageSize(20)
        val config = configBuilder.build()
        // Paging runs in GlobalScope, so its work is not tied to this view model's job.
        val scope = GlobalScope
        val fetch = AppExecutors.ioThreadExecutor.asCoroutineDispatcher()
        // Boundary callback with 5 as its threshold, while pages hold 20 items.
        val boundaryCallback = BookmarkPagingCallback(this, 5)

        pagedList = PagingSourceHandler(
            scope,
            config,
            boundaryCallback,
            FetchExecutor(
                fetch,
                DataSourceFactory(17, fetch, mapped)
            ),
            AppExecutors.mainThreadExecutor.asCoroutineDispatcher(),
            fetch
        )
        // Fetching starts as soon as the view model exists, so the list can show cached rows
        // before fresh ones arrive.
        launch {
            repository.fetchLikes(targetRef)
        }
        subtitle = liveString(R.string.shared_no_permission_subtitle)
    }

}
