/*
 * Hosts a tabbed home feed: a ViewPager2 backed by FeedPagerAdapter, whose pages are filled by
 * HomeFeedsTabObserver when the view model's tabs LiveData emits. onViewCreated must run first,
 * because it creates the adapter that awaitTabs, updateToolbarTitle and updateFloatingButton all
 * read. The fragment keeps the HomeActivity toolbar title, app bar and floating action button in
 * step with the tabs and the current page. A FeedsHost context is kept on attach for the observer
 * to use.
 */
package app.news

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.fragment.app.viewModels
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import app.activitybase.SwitchedHiltFragment as BaseFragment
import app.actions2.ArticleFragmentBase
import app.databinding.FragmentHomeFeedsBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timeline2.TimelineFragment
import app.community.FeedDataSource as TranslationsRepository
import app.attachments.ui.fadeIn
import app.attachments.ui.fadeOut

class HomeFeedsFragment : BaseFragment(R.layout.fragment_home_feeds, 16) {

    val binding by viewBinding(FragmentHomeFeedsBinding::bind)
    /**
     * Read by HomeFeedsTabObserver to name tabs; being lateinit, it must be assigned before the
     * tabs LiveData first emits or the read throws.
     */
    lateinit var translationsRepository: TranslationsRepository
    val viewModel: FeedsViewModel by viewModels()
    /**
     * Created in onViewCreated, which runs before onStart in the fragment lifecycle, so the
     * onStart reads find it set.
     */
    lateinit var feedsTabAdapter: FeedPagerAdapter
    /**
     * Applied to the app bar in onResume only when non-null; otherwise the app bar keeps its
     * current provider.
     */
    var toolbarOutlineProvider: ViewOutlineProvider? = null
    var feedsHost: FeedsHost? = null

    // Polls until the activity is attached and the tabs are loaded, at most 100 times.
    suspend fun awaitTabs() {
        // At 50 ms per attempt, the wait is capped near 5 seconds and returns silently whether or
        // not tabs have appeared.
        var attempts = 0
        while ((activity == null || feedsTabAdapter.apps.size == 0) && attempts < 100) {
            delay(50L)
            attempts++
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The last argument tells the adapter whether the stored permissions contain
        // CREATE_TIMELINE_ITEM.
        feedsTabAdapter = FeedPagerAdapter(this, viewModel.feedType, viewModel.senderName, viewModel.senderAvatar, viewModel.featureManager.storage.permissions().contains("CREATE_TIMELINE_ITEM"))
        // Kind 0 routes each tab list to showApps and kind 1 shows or hides the tab strip;
        // observing with viewLifecycleOwner stops delivery once the view is destroyed.
        val appsObserver = HomeFeedsTabObserver(this, 0)
        viewModel.tabs.observe(viewLifecycleOwner) { appsObserver(it) }
        val visibilityObserver = HomeFeedsTabObserver(this, 1)
        viewModel.tabsAvailable.observe(viewLifecycleOwner) { visibilityObserver(it) }
    }

    override fun onStart() {
        super.onStart()
        updateToolbarTitle()
        // This first pass sees whatever pages exist now; the coroutine repeats it once tabs have
        // loaded or the wait has run out.
        updateFloatingButton()
        launch {
            awaitTabs()
            updateFloatingButton()
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity is HomeActivity) {
            val appBar = (activity as HomeActivity).binding.appBar
            // Lets the app bar show its lifted state while the feed content is scrolled.
            appBar.setLiftOnScroll(true)
            val provider = toolbarOutlineProvider
            if (provider != null) {
                appBar.outlineProvider = provider
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The current page's article fragment is paused
        // directly, if it is added.
        if (isAdded) {
            // ViewPager2 tags its page fragments with "f" followed by the position.
            val current = childFragmentManager.findFragmentByTag("f" + binding.pager.currentItem)
            val articleFragment = if (current is ArticleFragmentBase) current else null
            if (articleFragment != null && articleFragment.isAdded) {
                articleFragment.onPause()
            }
        }
    }

    /**
     * With exactly one tab the title follows that tab's key, e.g. a lone blog tab observes
     * newsTitle and a lone homepage tab uses its displayName once; with zero or several tabs the
     * fixed homeTitle is used.
     */
    fun updateToolbarTitle() {
        if (activity is HomeActivity) {
            if (feedsTabAdapter.apps.size == 1) {
                val key = feedsTabAdapter.apps[0].key
                if (key == "timeline") {
                    val titleObserver = HomeFeedsTabObserver(this, 2)
                    viewModel.timelineTitle.observe(viewLifecycleOwner) { titleObserver(it) }
                } else if (key == "stories") {
                    val titleObserver = HomeFeedsTabObserver(this, 3)
                    viewModel.storiesTitle.observe(viewLifecycleOwner) { titleObserver(it) }
                } else if (key == "homepage") {
                    val displayName = feedsTabAdapter.apps[0].displayName
                    if (displayName != null) {
                        setTitle(displayName)
                    }
                } else {
                    val titleObserver = HomeFeedsTabObserver(this, 4)
                    viewModel.newsTitle.observe(viewLifecycleOwner) { titleObserver(it) }
                }
            } else {
                setTitle(viewModel.homeTitle)
            }
        }
    }

    /**
     * The title also becomes the content description of both the title and the subtitle views, so
     * accessibility services announce it.
     */
    fun setTitle(title: String) {
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            homeActivity.toolbarBinding.titleText.text = title
            homeActivity.toolbarBinding.titleText.contentDescription = title
            homeActivity.toolbarBinding.subtitle.contentDescription = title
        }
    }

    /**
     * Fades the button in over 100 ms only when menu item 100 is checked, the current page is a
     * TimelineFragment and the dashboard is personalized; any other article page fades it out over
     * 200 ms. If no article fragment is found for the current page, the button is left as it is.
     */
    fun updateFloatingButton() {
        val activity = activity
        if (activity is HomeActivity) {
            val current = childFragmentManager.findFragmentByTag("f" + binding.pager.currentItem)
            val articleFragment = if (current is ArticleFragmentBase) current else null
            if (articleFragment != null) {
                val menu = activity.binding.bottomNavigation.menu
                if (menu.findItem(100).isChecked && articleFragment is TimelineFragment && activity.featureManager.isPersonalizedDashboard()) {
                    val floatActionButton = activity.binding.fab
                    floatActionButton.fadeIn(100L)
                } else {
                    val floatActionButton = activity.binding.fab
                    floatActionButton.fadeOut(200L)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Stored before super.onAttach so the host is already available while the fragment
        // attaches.
        if (context is FeedsHost) {
            feedsHost = context
        }
        super.onAttach(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Moves the pager to a neighbouring page and back after 50 ms: from page 0 it goes to 1
        // then 0, from page 3 to 2 then 3. More than one tab is required so that a neighbour
        // exists.
        if (binding.tabs.tabCount > 1) {
            val currentItem = binding.pager.currentItem
            val pager = binding.pager
            pager.currentItem = if (currentItem > 0) currentItem - 1 else currentItem + 1
            pager.postDelayed({ pager.currentItem = currentItem }, 50L)
        }
    }
}
