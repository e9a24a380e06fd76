/*
 * Loads events page by page from the remote API into the in-memory Room database for Paging, and
 * stores one remote key per event with the neighbouring page numbers. `load` picks a page number
 * from the load type. Refresh uses the key of the item nearest the anchor, and prepend and append
 * use the key of the first or last loaded item. It then fetches that page with a filter derived
 * from `eventStatus` and writes the keys and events in one transaction. The key lookups go by
 * event id, so every inserted event needs a stored key.
 */
package app.events

import app.content.BindingAdapters
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.ui.ViewBindings
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.EventStatus
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import timber.log.Timber
import app.model.Event
import app.model.EventRemoteKey

@OptIn(ExperimentalPagingApi::class)
class EventRemoteMediator(
                private val apiInterface: CoyoApiInterface,
                private val memoryDatabase: CoyoMemoryDatabase,
                private val eventStatus: EventStatus
) : RemoteMediator<Int, Event>() {

    private val eventDao = memoryDatabase.eventDao()
    private val remoteKeysDao = memoryDatabase.eventRemoteKeysDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Event>): MediatorResult = try {
        Timber.d("EventRemoteMediator loadType: $loadType")

        val currentPage = when (loadType) {
            LoadType.REFRESH -> {
                // Restart from the page that led to the current anchor, or from the first page
                val anchorPosition = state.anchorPosition
                val remoteKey = if (anchorPosition != null && state.closestItemToPosition(anchorPosition) != null) {
                    remoteKeysDao.findById(state.closestItemToPosition(anchorPosition)!!.id)
                } else {
                    null
                }
                val nextPage = remoteKey?.nextPage
                if (remoteKey == null || nextPage == null) {
                    // No key, or a key whose `nextPage` is null because it came from the last
                    // page, restarts at page 0.
                    0
                } else {
                    // An item's `nextPage` is one past the page it came from. For example,
                    // `nextPage` 3 reloads page 2.
                    nextPage - 1
                }
            }
            LoadType.PREPEND -> {
                val remoteKey = findFirstRemoteKey(state)
                val prevPage = remoteKey?.prevPage
                if (remoteKey == null) {
                    // No loaded item yet, so pagination is reported as not finished and a later
                    // load can try again once keys exist.
                    return MediatorResult.Success(endOfPaginationReached = false)
                } else {
                    // A null `prevPage` means the first item came from page 0, so nothing precedes
                    // it.
                    prevPage ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
            LoadType.APPEND -> {
                val remoteKey = findLastRemoteKey(state)
                val nextPage = remoteKey?.nextPage
                if (remoteKey == null) {
                    return MediatorResult.Success(endOfPaginationReached = false)
                } else {
                    // A null `nextPage` means the last item came from the final page.
                    nextPage ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
        }
        Timber.d("EventRemoteMediator: currentPage: $currentPage")

        // Only ATTENDING and PENDING become query filters; any other status sends null.
        val participationFilter = when(eventStatus) {
            EventStatus.ATTENDING -> "participationStatus=ATTENDING"
            EventStatus.PENDING -> "participationStatus=PENDING"
            else -> null
        }

        // The page size comes from the Paging config, and the current time is passed in the given
        // pattern.
        val response = apiInterface.fetchEvents(page = currentPage, participationFilter, state.config.pageSize, ViewBindings.formatNow("yyyy-MM-dd'T'HH:mm:ss"))
        val endOfPage = BindingAdapters.isLastPage(response)

        // For example, page 2 that is not the last gives prev 1 and next 3, while page 0 gives a
        // null prev.
        val prevPage = if (currentPage == 0) null else currentPage - 1
        val nextPage = if (endOfPage) null else currentPage + 1

        // Store the loaded events together with one remote key per event
        memoryDatabase.withTransaction {
            val content = BindingAdapters.extractContent(response)?.content
            val eventsList = content?.map { it.toEvent() }
            val remoteList = content?.map {
                val event = it.toEvent()
                // Every event of one page gets the same prev/next pair.
                EventRemoteKey(event.id, prevPage, nextPage)
            }
            // When the response has no content, neither keys nor events are written.
            remoteList?.let { remoteKeysDao.insertAll(it) }
            eventsList?.let { eventDao.insertAll(it) }
        }

        MediatorResult.Success(endOfPage)
    } catch (e: Exception) {
        // Any exception from the lookup, fetch or insert is returned as an error result instead of
        // being thrown.
        MediatorResult.Error(e)
    }

    /**
     * Returns null when no loaded page holds an item. Otherwise it looks up the key stored under
     * that item's event id.
     */
    fun findFirstRemoteKey(state: PagingState<Int, Event>): EventRemoteKey? {
        val firstPage = state.pages.firstOrNull { it.data.isNotEmpty() } ?: return null
        val firstItem = firstPage.data.firstOrNull() ?: return null
        return remoteKeysDao.findById(firstItem.id)
    }

    /**
     * Mirrors `findFirstRemoteKey`: it returns the key of the last item of the last non-empty
     * page, or null.
     */
    fun findLastRemoteKey(state: PagingState<Int, Event>): EventRemoteKey? {
        val lastPage = state.pages.lastOrNull { it.data.isNotEmpty() } ?: return null
        val lastItem = lastPage.data.lastOrNull() ?: return null
        return remoteKeysDao.findById(lastItem.id)
    }


}
