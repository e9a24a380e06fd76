/*
 * Waits until the fragment's tabs are available, then sets up the home activity's app bar. With
 * exactly one tab, the bar lifts on scroll of that tab's list. With any other count, lifting is
 * turned off and the bar's outline provider is moved onto the fragment.
 */
package app.news

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity

class AppBarLiftUpdater(private val fragment: HomeFeedsFragment) {
    suspend fun update() {
        // This suspends before the adapter is read, so the tab count below is taken only after
        // awaitTabs returns.
        fragment.awaitTabs()
        val activity = fragment.activity
        if (activity is HomeActivity) {
            activity.binding.appBar.let { newsAppBarLayout ->
                if (fragment.feedsTabAdapter.items.size == 1) {
                    newsAppBarLayout.isLiftOnScroll = true
                    // A single tab keyed "timeline" targets the timeline list. Any other key, such
                    // as "news", targets the news recycler.
                    newsAppBarLayout.liftOnScrollTargetViewId =
                        when (fragment.feedsTabAdapter.items[0].key) {
                            "timeline" -> R.id.timelineFragmentRecyclerView
                            else -> R.id.news_fragment_recycler
                        }
                } else {
                    newsAppBarLayout.isLiftOnScroll = false
                    // Remember the app bar's outline provider before removing it
                    if (newsAppBarLayout.outlineProvider != null) {
                        fragment.toolbarOutlineProvider = newsAppBarLayout.outlineProvider
                        newsAppBarLayout.outlineProvider = null
                    }
                }
            }
        }
    }
}
