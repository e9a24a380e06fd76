/*
 * Paging boundary callback that tells each list how to fetch more when its last item loads, and
 * what to set up when its first item loads. The numeric type picks both the item class and the
 * view model class, so a mismatched pair fails at the cast. End-of-list work runs in coroutines
 * started through the view model, while front-loaded work runs on the calling thread.
 */
package app.bookmark

import app.actions2.TranslatedViewModel
import app.communities.ui.CommunityCountSuspend
import app.communities.ui.CommunityItem
import app.database.converter.NewsItem
import app.database.converter.TimelineUIListItem
import app.model.BookmarkUIListItem
import app.news.FeedType
import app.news.NewsCountLoader
import app.notifications.CountNotificationsCoroutine
import app.notifications.NotificationListItem
import app.sync2.CommentSubscriptionKey
import app.sync2.TimelineItemTopic
import app.sync2.UserTimelineSharedTopic
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkViewModel
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import com.quaranix.messenger.android.feature.home.notifications.NotificationsViewModel
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.feature.likes.LikesViewModel
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaViewModel
import likes.LikeUIItem
import likes.updateCount
import pages.ui.PageCountLambda
import pages.ui.PageItem
import androidx.paging.PagedList.BoundaryCallback
import timeline2.refreshSenderItemCount as SenderItemCountRefresher
import timeline2.TimelineObserver
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * type selects the branch: 0 bookmarks, 1 communities, 2 news, 3 notifications, 4 timeline, 5
 * likes, and any other value pages. viewModel must be the matching subclass.
 */
class BookmarkPagingCallback(val viewModel: TranslatedViewModel, val type: Int) : BoundaryCallback<Any>() {

    /**
     * Called by paging when the last loaded item is bound. Each branch passes the follow-up work
     * to a helper for its own list.
     */
    override fun onItemAtEndLoaded(item: Any) {
        when(type){
            0->{
                item as BookmarkUIListItem
                viewModel as SavedBookmarkViewModel
                viewModel.launch {
                    //load more if needed
                    if(item.bookmarkItem.last==false){
                        // Runs only when last is exactly false, so a null last loads nothing. The
                        // next page is pageable plus one, sent as a string, so pageable 2 requests
                        // "3".
                        viewModel.bookmarkRepository.loadBookmarks((item.bookmarkItem.pageable+1).toString())
                    }
                }
            }

            1->{
                item as CommunityItem
                viewModel as CommunitiesListViewModel
                viewModel.launch {
                    CommunityCountSuspend(viewModel).run()
                }
            }
            2->{
                item as NewsItem
                viewModel as NewsViewModel
                viewModel.launch {
                    NewsCountLoader(viewModel)
                }
            }
            3->{
                item as NotificationListItem
                viewModel as NotificationsViewModel
                viewModel.launch { CountNotificationsCoroutine(viewModel) }
            }
            4->{
                item as TimelineUIListItem
                viewModel as TimelineViewModel
                viewModel.launch {
                    SenderItemCountRefresher(viewModel)
                }
            }

            5->{
                item as LikeUIItem
                viewModel as LikesViewModel
                viewModel.launch {
                    item.updateCount(viewModel)
                }
            }

            else->{
                // Any type outside 0 to 5 lands here, so the item must be a PageItem. Unlike the
                // other branches, this one launches in viewModelScope on the IO dispatcher.
                item as PageItem
                viewModel as EvtaRiaViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    PageCountLambda(viewModel)
                }
            }
        }
    }




    /**
     * Only types 0 and 4 react when the first item loads. All other types do nothing here.
     */
    override fun onItemAtFrontLoaded(item: Any) {
        when(type) {
            0 -> {
                item as BookmarkUIListItem
                viewModel as SavedBookmarkViewModel
                viewModel.loadingVisible.postValue(false)
                // The comparison is with false, so a null emptyStateVisible skips this block. Once
                // the value reads true, later front loads leave itemCount unchanged.
                if (viewModel.emptyStateVisible.value == false) {
                    viewModel.itemCount.postValue(item.bookmarkItem.totalElements)
                    viewModel.emptyStateVisible.postValue(true)
                }
            }
            4 -> {
                item as TimelineUIListItem
                viewModel as TimelineViewModel
                val feed = FeedType.PERSONAL_TIMELINE
                val observers = viewModel.observers
                val wss = viewModel.webSocketSubscriptionManager

                // Subscriptions are made only for the personal timeline feed. Any other feed type
                // adds no observers.
                when (viewModel.feedType) {
                    feed -> {
                        val key = CommentSubscriptionKey(
                            "",
                            null,
                            null,
                            UserTimelineSharedTopic.INSTANCE
                        )
                        // The containsKey check stops repeated front loads from adding a second
                        // observeForever on the same subscription. The observer is then stored
                        // under its key for later checks.
                        if(!observers.containsKey(key)) {
                            val userTimelineObserver = observers[key] ?: TimelineObserver(viewModel, 2)
                            val subLiveData =
                                wss.getSubscriptionLiveData(key)
                            subLiveData.observeForever(userTimelineObserver)
                            observers[key] = userTimelineObserver
                        }
                    }
                    else -> {}
                }
                when (viewModel.feedType) {
                    feed -> {
                        // Same steps as above, but for the timeline item topic, passing 0 to
                        // TimelineObserver where the first block passes 2.
                        val key = CommentSubscriptionKey(
                            "",
                            null,
                            null,
                            TimelineItemTopic.INSTANCE
                        )
                        if(!observers.containsKey(key)) {
                            val timelineItemObserver = observers[key] ?: TimelineObserver(viewModel, 0)
                            val subLiveData =
                                wss.getSubscriptionLiveData(key)
                            subLiveData.observeForever(timelineItemObserver)
                            observers[key] = timelineItemObserver
                        }
                    }
                    else -> {}
                }
            }
        }
    }


}
