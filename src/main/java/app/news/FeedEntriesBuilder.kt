/*
 * Builds the tab entries for the feeds screen from feature flags and posts them to the
 * FeedsViewModel. Entries go into the caller's list in a fixed order of steps: homepages,
 * timeline, stories, blog. Timeline, stories and blog are inserted at computed indexes, so each
 * index depends on the entries added before it. build suspends while the homepages refresh, so it
 * must run in a coroutine.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.quaranix.messenger.android.io.model.receive.AppResponse

class FeedEntriesBuilder(
    private val feedsViewModel: FeedsViewModel,
    private val items: MutableList<AppResponse>
) {

    suspend fun build() {
        val model = feedsViewModel
        // homepages are refreshed first and then read back from the local database
        if (model.featureManager.isBackendAtLeast20()) {
            model.homepageRepository.refreshHomepages()
            val homepages = model.homepageRepository.homepageDao.getAll()
            for (homepage in homepages) {
                items.add(
                    AppResponse(
                        id = homepage.id,
                        key = "homepage",
                        displayName = homepage.displayName,
                        active = true,
                    )
                )
            }
        }
        val featureManager = model.featureManager
        val addTimelineTab = featureManager.hasPersonalTimelineAccess()
        if (addTimelineTab) {
            // With notifications access the timeline goes after the homepages; otherwise it goes
            // first.
            items.add(
                if (featureManager.hasNotificationsAccess()) items.size else 0,
                AppResponse(
                    key = "timeline",
                    active = true
                )
            )
        }
        if (featureManager.isEngageStoriesEnabled()) {
            // Stories go first, or at index 1 when the timeline was put at 0 (timeline access
            // without notifications access).
            val n: Int = if (!featureManager.hasNotificationsAccess() && featureManager.hasPersonalTimelineAccess()) 1 else 0
            val item = AppResponse(
                id = model.rootFolderId ?: "",
                key = "stories",
                active = true,
            )
            items.add(n, item)
        }
        if (featureManager.canCreateShare()) {
            val defaultBlogButtonPosition = true
            // the stored setting decides whether the blog tab goes last or right after the first tabs
            val buttonPosition = featureManager.storage.preferences.getBoolean("news_button_at_en", defaultBlogButtonPosition)
            // Example: stories on, timeline access, no notifications access, setting false gives
            // timeline 0, stories 1, blog 2.
            val index: Int = if (buttonPosition) {
                items.size
            } else if (featureManager.isEngageStoriesEnabled()) {
                if (featureManager.hasPersonalTimelineAccess() && !featureManager.hasNotificationsAccess()) 2 else 1
            } else if (!featureManager.hasPersonalTimelineAccess() || featureManager.hasNotificationsAccess()) {
                0
            } else {
                1
            }
            val item1 = AppResponse(
                key = "blog",
                active = true
            )
            items.add(index, item1)
        }

        // tabsAvailable is true only when there are two or more entries.
        model.tabsAvailable.postValue(items.size >= 2)
        model.tabs.postValue(items)
    }
}
