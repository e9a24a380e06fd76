/*
 * Serves as a single callback type for the LiveData streams HomeFeedsFragment observes, with kind
 * choosing the behaviour: 0 builds the pager from an app list, 1 shows or hides the tab strip, and
 * any other value sets the toolbar title. Building the pager reads the fragment's adapter,
 * binding, view model and arguments, so it must run after onViewCreated has created the adapter.
 * Apps are appended in list order and named by their own display name or by a translated string
 * chosen by key. The pager, tab mediator and starting tab are then set up.
 */
package app.news

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.google.android.material.tabs.TabLayoutMediator
import app.feed.AppKeyName as AppsConstants
import kotlin.jvm.internal.Lambda

class HomeFeedsTabObserver(
    val fragment: HomeFeedsFragment,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * An app with a non-empty displayName is added unchanged whatever its key; otherwise its key
     * decides. For example, {key=blog, displayName=""} gets the news_title string, while an
     * unlisted key with no name is dropped.
     */
    private fun showApps(appsToShow: List<AppResponse>) {
        for (response in appsToShow) {
            val displayName = response.displayName
            if (displayName != null && displayName.length != 0) {
                fragment.feedsTabAdapter.addApp(response)
                continue
            }
            val key = response.key
            if (key == "timeline") {
                // A user's own timeline is labelled with the contact tab string instead of the
                // timeline title.
                if (fragment.viewModel.feedType == FeedType.USER_TIMELINE) {
                    fragment.feedsTabAdapter.addApp(response.copy(displayName = fragment.translationsRepository.getFormatted(R.string.contact_activity_tab)))
                    continue
                }
                fragment.feedsTabAdapter.addApp(response.copy(displayName = fragment.translationsRepository.getFormatted(R.string.timeline_title)))
                continue
            }
            if (key == "blog") {
                fragment.feedsTabAdapter.addApp(response.copy(displayName = fragment.translationsRepository.getFormatted(R.string.news_title)))
                continue
            }
            if (key == "file-library") {
                fragment.feedsTabAdapter.addApp(response.copy(displayName = fragment.translationsRepository.getFormatted(R.string.documents_title)))
                continue
            }
            if (key == "all_apps") {
                // A null name leaves this tab's label empty when the mediator sets tab text.
                fragment.feedsTabAdapter.addApp(response.copy(displayName = null))
                continue
            }
            if (key == "community_info" || key == "page_info" || key == "user_profile") {
                fragment.feedsTabAdapter.addApp(response.copy(displayName = fragment.translationsRepository.getFormatted(R.string.shared_info)))
                continue
            }
            if (key == "wiki") {
                fragment.feedsTabAdapter.addApp(response)
                continue
            }
            if (key == "content") {
                val model = fragment.viewModel
                // The content app is added only when this flag is on; the flag defaults to false.
                if (model.featureManager.get("engage_css_styles_enabled", false)) {
                    fragment.feedsTabAdapter.addApp(response)
                }
                continue
            }
            if (key == "notifications") {
                fragment.feedsTabAdapter.addApp(response.copy(displayName = fragment.translationsRepository.getFormatted(R.string.tab_notifications_title)))
                continue
            }
            if (key == "stories") {
                val featureManager = fragment.viewModel.featureManager
                // Stories are skipped only when stories are enabled and home_app is also on; in
                // every other case they are added with the stories title.
                if (featureManager.isEngageStoriesEnabled()) {
                    if (featureManager.get("home_app", false)) {
                        continue
                    }
                }
                fragment.feedsTabAdapter.addApp(response.copy(displayName = fragment.translationsRepository.getFormatted(R.string.tab_stories_title)))
            }
        }

        // Called after all apps are added, because the title choice depends on how many apps the
        // adapter holds.
        fragment.updateToolbarTitle()
        val pager = fragment.binding.pager
        pager.adapter = fragment.feedsTabAdapter
        // Swiping is turned off, so pages change only through the tabs or code.
        pager.isUserInputEnabled = false
        // ViewPager2 rejects a limit of 0, so the limit is set only when there is at least one
        // app; it then keeps every page alive.
        if (fragment.feedsTabAdapter.apps.size > 0) {
            pager.offscreenPageLimit = fragment.feedsTabAdapter.apps.size
        }

        val arguments = fragment.arguments
        // With editProfileEnabled set, the pager opens on the user profile page and the host, cast
        // to ContactDetailsActivity, updates its edit menu for that app.
        if (arguments != null && arguments.getBoolean("editProfileEnabled", false)) {
            val userProfile = AppsConstants.USER_PROFILE
            pager.currentItem = fragment.feedsTabAdapter.indexOfApp(userProfile)
            val host = fragment.feedsHost
            if (host != null) {
                (host as ContactDetailsActivity).updateEditMenu(userProfile)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page change recomputes whether the floating button should show.
            override fun onPageSelected(position: Int) {
                fragment.updateFloatingButton()
            }
        })
        TabLayoutMediator(fragment.binding.tabs, fragment.binding.pager) { tab, position ->
            tab.text = fragment.feedsTabAdapter.apps[position].displayName
        }.attach()
        val tabs = fragment.binding.tabs
        val context = tabs.context
        tabs.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.action_color))
        tabs.tabGravity = 1
        tabs.isSmoothScrollingEnabled = false
        val startTab = fragment.viewModel.selectedFeedTab
        val feedType = fragment.viewModel.feedType
        // Starts on selectedFeedTab's index if one is set; otherwise page and community timelines
        // start on tab 1 and every other feed type on tab 0. getTabAt returns null for an index
        // out of range, and then no tab is selected.
        val tab = fragment.binding.tabs.getTabAt(if (startTab != null) fragment.feedsTabAdapter.indexOfApp(startTab) else if (feedType == FeedType.PAGE_TIMELINE || feedType == FeedType.COMMUNITY_TIMELINE) 1 else 0)
        if (tab != null) {
            tab.select()
        }
    }

    /**
     * Every kind sets the title the same way; the title must be non-null, because the !! throws a
     * NullPointerException otherwise.
     */
    fun applyTitle(title: String?) {
        when (kind) {
            2 -> {
                fragment.setTitle(title!!)
            }
            3 -> {
                fragment.setTitle(title!!)
            }
            else -> {
                fragment.setTitle(title!!)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> showApps(value as List<AppResponse>)
            // 0 and 8 are View.VISIBLE and View.GONE, so a false value removes the tab strip from
            // the layout.
            1 -> fragment.binding.tabs.visibility = if (value as Boolean) 0 else 8
            2 -> applyTitle(value as String?)
            3 -> applyTitle(value as String?)
            else -> applyTitle(value as String?)
        }
    }
}
