/*
 * Holds the likes of one target as a paged LiveData list read from a local Room table, and starts
 * a repository load of likes when created. The target id and type come from the saved state, and
 * each query row is mapped into a LikeUIItem. A boundary callback built with this view model is
 * attached to the list. Coroutines run on coroutineCtx plus the view model's own job, which has no
 * parent.
 */
package com.quaranix.messenger.android.feature.likes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import likes.LikesBoundaryCallback as BookmarkPagingCallback
import likes.LikeUIItem
import androidx.arch.core.executor.ArchTaskExecutor
import app.model.LikeTarget
import app.paging.BookmarkOwner
import androidx.paging.PagedList.Config.Builder as CacheBuilder
import app.community.LikeManager
import app.community.FeedDataSource as TranslationsRepository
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
     * A missing key becomes an empty string, so the query then matches only rows whose targetId or
     * targetType is stored as an empty string.
     */
    val targetId: String = savedStateHandle.get<String>("key_id") ?: ""
    val targetType: String = savedStateHandle.get<String>("key_type") ?: ""
    val targetRef = LikeTarget(targetId, targetType)
    val pagedList: LiveData<PagedList<LikeUIItem>>

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job
    val subtitle: LiveData<String>

    init {
        val dao = repository.memoryDatabase.pendingItemDao()
        val mapped = BookmarkOwner(
            dao,
            RoomSQLiteQuery.acquire(
                "SELECT * FROM likesEntity WHERE targetId = ? AND targetType = ? ORDER BY created DESC",
                2
            ).apply {
                // SQLite argument indexes start at 1, so these bind the two placeholders in order.
                bindString(1, targetId)
                bindString(2, targetType)
            },
            6
        ).map { item -> LikeUIItem(item as app.model.Like) }
        val configBuilder = CacheBuilder()
        configBuilder.setPageSize(20)
        val config = configBuilder.build()
        val scope = GlobalScope
        val fetch = ArchTaskExecutor.getIOThreadExecutor().asCoroutineDispatcher()
        val boundaryCallback = BookmarkPagingCallback(this)

        pagedList = LivePagedListBuilder(mapped, config).setBoundaryCallback(boundaryCallback)
            .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build()
        launch {
            // The load starts during init, before any observer attaches to pagedList.
            repository.loadLikes(false, targetRef, 0)
        }
        subtitle = liveString(R.string.shared_no_permission_subtitle) as LiveData<String>
    }

    /**
     * Each page update of the list, as LikesFragment hands it over (a list of lists); the subtitle
     * is the fixed one set above, so nothing in it depends on the pages.
     */
    fun observeLikeSubtitle(pages: ArrayList<ArrayList<out Any?>>) {
    }

}
