/*
 * Hosts a single HomeFeedsFragment child and forwards tab selection, reselection and back presses
 * to it. It also builds a menu with notifications and surveys items; their visibility comes from
 * stored global permissions and a feature flag. onViewCreated must have run before any tab or back
 * callback, because those use the child reference set there. The HomeCallbacks methods only change
 * the notifications item once onPrepareOptionsMenu has looked it up.
 */
package app.news

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.FeedsContainerViewModel
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity
import app.activitybase.SwitchedHiltFragment
import app.home.badges.HomeCallbacks
import app.home.badges.HomeHostListener
import app.database.converter.SessionPreferences as SharedPrefsStorage
import javax.inject.Inject
import app.content.PageDetails
import com.quaranix.messenger.android.io.model.receive.AppResponse

class FeedsContainerFragment : SwitchedHiltFragment(0, 15), HomeCallbacks {

    private val feedsViewModel: FeedsContainerViewModel by viewModels()

    /**
     * Set in onAttach only when the host context implements HomeHostListener, and null otherwise.
     */
    private var hostListener: HomeHostListener? = null

    @Inject
    lateinit var sharedPrefsStorage: SharedPrefsStorage

    /**
     * Assigned in onViewCreated. If the activity is null or finishing there, it stays unset, and
     * the tab and back callbacks would throw UninitializedPropertyAccessException.
     */
    private lateinit var feedsFragment: HomeFeedsFragment

    /**
     * Null until onPrepareOptionsMenu runs, so setVisible2 and setTitle do nothing before that.
     */
    private var notificationsMenuItem: MenuItem? = null

    /**
     * visible = true shows the filled notifications icon, and false shows the normal one.
     */
    override fun setVisible2(visible: Boolean) {
        notificationsMenuItem?.setIcon(
            if (visible) R.drawable.ic_notifications_filled else R.drawable.ic_notifications_normal
        )
    }

    override fun setTitle(contentDescription: String) {
        notificationsMenuItem?.contentDescription = contentDescription
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the home tab (created without arguments) has the notifications and surveys menu.
        arguments ?: setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_feeds_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(activity) {
            if (this != null && !isFinishing) {
                // After a configuration change, the child fragment manager restores the child
                // under FEEDS_TAG. Reusing it avoids stacking a second feeds fragment on top.
                val restored = childFragmentManager.findFragmentByTag(FEEDS_TAG) as? HomeFeedsFragment
                if (restored != null) {
                    feedsFragment = restored
                    // This return leaves onViewCreated itself, so the restored child is not added
                    // again.
                    return
                }
                feedsFragment = HomeFeedsFragment().apply {
                    // The child receives the same Bundle, so the sender and feed type set in
                    // newInstance reach it unchanged.
                    arguments = this@FeedsContainerFragment.arguments
                }
                // commitAllowingStateLoss does not throw if the state was already saved, but the
                // add can then be lost on restore.
                childFragmentManager.beginTransaction()
                    .add(R.id.newsContainer, feedsFragment, FEEDS_TAG)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_feeds_tab, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        notificationsMenuItem = menu.findItem(R.id.menuItemNotifications)
        // The item is shown only when the permission set contains exactly "ACCESS_NOTIFICATIONS".
        notificationsMenuItem?.isVisible = sharedPrefsStorage.getGlobalPermissions()
            .contains("ACCESS_NOTIFICATIONS")
        val surveysItem = menu.findItem(R.id.menuItemSurveys)
        surveysItem?.run {
            // The tint is reapplied each time the menu is prepared, with the color resolved from
            // the current context.
            icon?.setTint(ContextCompat.getColor(requireContext(), R.color.action_color))
        }
        // The flag is read with false passed as the default.
        surveysItem?.isVisible =
            feedsViewModel.featureManager.get("insights_employee", false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuItemNotifications -> {
                intentNavigator.startActivity<NotificationsActivity>()
            }
            R.id.menuItemSurveys -> {
                // Each tap makes a new LiveData and observer tied to the view lifecycle. If the
                // loader posts nothing, no tab opens.
                val dashboardUrl = MutableLiveData<String>()
                feedsViewModel.getSurveyDashboard(dashboardUrl)
                dashboardUrl.observe(viewLifecycleOwner) { url ->
                    intentNavigator.openInChromeTab(url)
                }
            }
        }

        // This returns true for every item, handled or not, so no other handler sees the
        // selection.
        return true
    }

    override fun onTabSelected() {
        super.onTabSelected()
        (activity as? HomeActivity)?.run {
            toolbarBinding.titleImage.visibility = View.VISIBLE
            binding.appBar.setExpanded(true, true)
        }
        feedsFragment.onTabSelected()
        // Notifications are refreshed only when the host listener reports that a refresh is
        // needed.
        if (hostListener?.isShouldRefreshNotifications() == true) {
            (hostListener as HomeActivity).viewModel.refreshNotifications()
        }
    }

    override fun onTabUnselected() {
        super.onTabUnselected()
        feedsFragment.onTabUnselected()
    }

    override fun onTabReselected() {
        feedsFragment.onTabReselected()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeHostListener) {
            hostListener = context
        }
    }

    /**
     * The back press counts as consumed only if the child reports it so.
     */
    override fun onBackPressed(): Boolean {
        return feedsFragment.onBackPressed()
    }

    companion object {
        /**
         * Used for both the lookup and the add in onViewCreated, so both must keep the same value.
         */
        const val FEEDS_TAG = "FEEDS_FRAGMENT"

        /**
         * The feeds of a page, with the page as the sender. FeedsViewModel loads the sender's apps
         * (the page's tabs) itself from the sender id, so [pageTabs] is not put in the arguments.
         */
        fun newInstance(pageTabs: List<AppResponse>, page: PageDetails) = FeedsContainerFragment().apply {
            // If imageUrls is null, the avatar key is stored with a null value.
            arguments = Bundle().apply {
                putString("senderId", page.item.pageId)
                putString("senderName", page.item.displayName)
                putString("senderAvatar", page.item.imageUrls?.avatar)
                putSerializable("feedType", FeedType.PAGE_TIMELINE)
            }
        }
    }
}
