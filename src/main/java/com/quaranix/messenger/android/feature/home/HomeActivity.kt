package com.quaranix.messenger.android.feature.home

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import app.actions2.ArticleFragmentBase
import app.actions2.IntentNavigator
import app.activitybase.DispatchingClickListener
import app.activitybase.InjectedActivityBase
import app.channel.NotificationCanceller
import app.channellist.ChannelsFragment
import app.contacts3.ContactsFragment
import app.di.AppComponentImpl
import app.di.ViewModelComponentImpl2
import app.databinding.HomeActivityBinding2
import app.databinding.HomeToolbarBinding
import app.globalsearch.GlobalSearchFragment
import app.home.DashboardFragment
import app.home.HomeHost
import app.home.badges.BottomTab
import app.home.badges.HomeEventHandler
import app.home.badges.HomeSnackbarHandler
import app.snackbar.DefaultSnackBarFactory
import app.snackbar.SnackBarFactory
import app.databinding.ViewAvatarBinding
import app.actions2.FeatureFlags
import app.database.converter.SessionPreferences
import android.widget.ImageView
import android.widget.TextView
import app.home.badges.HomeHostListener
import app.home.badges.HomeNavigationListener
import app.menu.MenuNavigationsFragment
import app.news.FeedsContainerFragment
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaActivity
import com.quaranix.messenger.android.feature.bookmark.SavedBookmarkActivity
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import feature.image.ImageLoader
import io.reactivex.Single
import javax.inject.Inject
import timeline2.TimelineFragment
import com.hoc081098.viewbindingdelegate.viewBinding

/**
 * The home screen: a bottom navigation between the home tabs' fragments (dashboard, channels,
 * search, contacts, menu), the shared toolbar above them and the tab badges.
 */
class HomeActivity :
    InjectedActivityBase(R.layout.activity_home, 16),
    HomeNavigationListener,
    HomeHostListener,
    HomeHost {

    @Inject lateinit var imageLoader: ImageLoader

    // Set by the injector from the app component's raw providers (homeTabsProvider,
    // homeAnalyticsProvider); nothing here reads them, so they keep the providers' Object type.
    @Inject lateinit var homeTabs: Any

    @Inject lateinit var homeAnalytics: Any

    val binding by viewBinding(HomeActivityBinding2::bind)

    /**
     * The included toolbar of activity_home; bound from the root, so it is valid once the content
     * view is set.
     */
    val toolbarBinding: HomeToolbarBinding by lazy { HomeToolbarBinding.bind(binding.root) }

    @get:JvmName("homeViewModel")
    val viewModel: HomeViewModel by viewModels()

    /** The view model under the name the home handlers read it by (HomeEventHandler, HomeSnackbarHandler). */
    fun getViewModel(): HomeViewModel = viewModel

    /** Holds the maintenance notice while it shows (HomeSnackbarHandler). */
    lateinit var snackBarFactory: SnackBarFactory

    /** The dialog that blocks the screen while it loads (HomeEventHandler's kind 9 shows it for false). */
    val dialog get() = loadingDialog

    private val homeNavigator: IntentNavigator by lazy { homeNavigatorFactory.createHomeNavigator(this) }

    /**
     * The tab fragment currently shown; set on every tab switch.
     */
    lateinit var activeFragment: ArticleFragmentBase

    lateinit var notificationRemover: NotificationCanceller

    private var toolbarLoading = false

    /**
     * Set when the user comes back to the home screen, read once by the feeds tab.
     */
    private var shouldRefreshNotifications = false

    /**
     * Set when the first tab was shown before it had its view; onPostCreate selects it.
     */
    private var firstTabPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        notificationRemover = NotificationCanceller(applicationContext)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val menu = binding.bottomNavigation.menu
        // Item ids 100 to 104 are the ids the tab callers look for (the story and new-channel
        // button reads 100 and 101).
        menu.add(Menu.NONE, TAB_HOME, 0, R.string.a11y_tab_home).setIcon(R.drawable.ic_home)
        menu.add(Menu.NONE, TAB_CHANNELS, 1, R.string.a11y_tab_channels).setIcon(R.drawable.ic_chat_bubble)
        // The bottom navigation holds five items at most: the timeline (BottomTab.TIMELINE, whose badge
        // TimelineFragment sets) takes the search tab's place.
        menu.add(Menu.NONE, TAB_TIMELINE, 2, R.string.timeline_title).setIcon(R.drawable.ic_timeline_app)
        menu.add(Menu.NONE, TAB_CONTACTS, 3, R.string.a11y_tab_contacts).setIcon(R.drawable.ic_group)
        menu.add(Menu.NONE, TAB_MENU, 4, R.string.a11y_tab_app_menu).setIcon(R.drawable.ic_app_menu)
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        binding.bottomNavigation.setOnItemReselectedListener { if (this::activeFragment.isInitialized) activeFragment.onTabReselected() }
        // The floating button acts for the selected tab: a new channel on the channels tab, a story on the home tabs.
        binding.fab.setOnClickListener(DispatchingClickListener(28, binding, this))

        // A restored activity keeps its fragments; the shown tab is the one that is still attached.
        val restored = savedInstanceState?.let {
            supportFragmentManager.fragments.firstOrNull { f -> f.tag?.startsWith("home_tab_") == true && !f.isDetached }
        }
        if (restored is ArticleFragmentBase) {
            activeFragment = restored
        } else {
            binding.bottomNavigation.selectedItemId = TAB_HOME
            showTab(TAB_HOME)
        }

        // The home handlers' reactions: the maintenance notice, the terms required again, the contacts badge and the
        // toolbar's own avatar with its description.
        snackBarFactory = DefaultSnackBarFactory()
        val onMaintenance = HomeSnackbarHandler(this, binding, 1)
        viewModel.maintenance.observe(this) { onMaintenance.invoke(it) }
        val onNavigation = HomeEventHandler(this, 10)
        viewModel.navigation.observe(this) { onNavigation(it) }
        val onContactsBadge = HomeEventHandler(this, 3)
        viewModel.contactsBadgeCount.observe(this) { onContactsBadge(it) }
        val onOwnContact = HomeEventHandler(this, 7)
        viewModel.ownContact.observe(this) { onOwnContact(it) }
        val onProfileDescription = HomeEventHandler(this, 8)
        viewModel.a11yProfile.observe(this) { onProfileDescription(it) }

        viewModel.notificationBadgeCount.observe(this) { count ->
            updateTabBadge(BottomTab.FEEDS, count != null && count > 0)
        }
        viewModel.unreadMessagesCountLiveData.observe(this) { count ->
            updateTabBadge(BottomTab.CHANNELS, count != null && count > 0)
        }
    }

    /**
     * The shown tab handles the back press first (a nested feed, a channel search).
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (this::activeFragment.isInitialized && activeFragment.onBackPressed()) return
        super.onBackPressed()
    }

    /**
     * Runs after onStart (final in BaseActivity) on creation: the first tab has its view now (the feeds tab hands the
     * selection to its child feeds, added with its view).
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (firstTabPending) {
            firstTabPending = false
            activeFragment.onTabSelected()
        }
    }

    override fun onRestart() {
        super.onRestart()
        shouldRefreshNotifications = true
    }

    /**
     * Shows the fragment of the given tab, creating it on first use; the old tab's fragment is
     * detached, so the shown one runs its onResume toolbar setup again.
     */
    private fun showTab(itemId: Int) {
        val tag = tabTag(itemId)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (this::activeFragment.isInitialized) {
            activeFragment.onTabUnselected()
            transaction.detach(activeFragment)
        }
        var fragment = fragmentManager.findFragmentByTag(tag) as ArticleFragmentBase?
        if (fragment == null) {
            fragment = createTabFragment(itemId)
            transaction.add(R.id.home_activity_fragment_container, fragment, tag)
        } else {
            transaction.attach(fragment)
        }
        transaction.commitNow()
        activeFragment = fragment
        // The first tab, shown while the activity is created, gets its view once the activity starts: onPostCreate selects it.
        if (fragment.view != null) fragment.onTabSelected() else firstTabPending = true
        updateNavigationVisibility()
    }

    private fun createTabFragment(itemId: Int): ArticleFragmentBase = when (itemId) {
        TAB_CHANNELS -> ChannelsFragment()
        TAB_SEARCH -> GlobalSearchFragment()
        // The user's own timeline starts with the create-post row when the user may post (as the feeds' timeline tab).
        TAB_TIMELINE -> TimelineFragment().apply {
            arguments = Bundle().apply { putBoolean("createTimelineItemPermission", this@HomeActivity.featureManager.storage.permissions().contains("CREATE_TIMELINE_ITEM")) }
        }
        TAB_CONTACTS -> ContactsFragment()
        TAB_MENU -> MenuNavigationsFragment()
        // The home tab (BottomTab.FEEDS) is the dashboard on an instance with the personalized dashboard, else the feeds
        // (created without arguments: the personal timeline's pager with its blog tab, and the notifications menu).
        else -> if (featureManager.isPersonalizedDashboard()) DashboardFragment() else FeedsContainerFragment()
    }

    private fun tabTag(itemId: Int) = "home_tab_$itemId"

    /**
     * The bottom navigation shows for the tabs' own fragments; a screen pushed over them (search
     * results and the like) hides it itself.
     */
    fun updateNavigationVisibility() {
        val isTab = this::activeFragment.isInitialized && activeFragment.tag?.startsWith("home_tab_") == true
        binding.bottomNavigation.visibility = if (isTab) View.VISIBLE else View.GONE
    }

    fun updateTabBadge(tab: BottomTab, showBadge: Boolean) {
        val itemId = when (tab) {
            BottomTab.TIMELINE -> TAB_TIMELINE
            BottomTab.FEEDS -> TAB_HOME
            BottomTab.CHANNELS -> TAB_CHANNELS
            BottomTab.CONTACTS -> TAB_CONTACTS
        }
        // A tab that is not in the menu has no badge to show.
        if (binding.bottomNavigation.menu.findItem(itemId) == null) return
        if (showBadge) {
            binding.bottomNavigation.getOrCreateBadge(itemId).isVisible = true
        } else {
            binding.bottomNavigation.getBadge(itemId)?.isVisible = false
        }
    }

    fun getNavigator(): IntentNavigator = homeNavigator

    /** The toolbar's views as HomeEventHandler reads them: its own-avatar button. */
    fun getToolbarBinding4() = ToolbarViews(ToolbarAvatar(toolbarBinding.toolbarAvatar))

    /** The signed-in user as HomeEventHandler reads it. */
    fun getUserSession() = UserSession(sharedPrefs, featureManager)

    class ToolbarViews(val avatar: ToolbarAvatar)

    /** The toolbar's avatar include (view_avatar): the button is its root, which holds the image and the initials. */
    class ToolbarAvatar(binding: ViewAvatarBinding) {
        val avatarButton: View = binding.root
        val avatarContainer: View = binding.root
        val avatarImage: ImageView = binding.avatarImage
        val avatarInitials: TextView = binding.initialsText
    }

    /** The user's global permissions, and whether the user sees the colleague list. */
    class UserSession(prefs: SessionPreferences, private val featureFlags: FeatureFlags) {
        val user = SessionUser(prefs)
        fun isContactsEnabled() = featureFlags.hasColleagueListAccess()
    }

    class SessionUser(private val prefs: SessionPreferences) {
        fun getPermissions(): Set<String> = prefs.getGlobalPermissions()
    }

    /**
     * Runs the shown tab's selection setup again (DelayedHomeRefresh, after its short pause).
     */
    fun refreshHome() {
        if (this::activeFragment.isInitialized) activeFragment.onTabSelected()
    }

    override fun setToolbarLoading(loading: Boolean) {
        toolbarLoading = loading
        toolbarBinding.loadingIndicator.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun isToolbarLoading(loading: Boolean) = setToolbarLoading(loading)

    override fun isShouldRefreshNotifications(): Boolean {
        val refresh = shouldRefreshNotifications
        shouldRefreshNotifications = false
        return refresh
    }

    override fun navigateToPages() {
        homeNavigator.startActivity(Intent(this, EvtaRiaActivity::class.java))
    }

    override fun navigateToCommunities() {
        homeNavigator.startActivity(Intent(this, CommunitiesListActivity::class.java))
    }

    override fun navigateToStars() {
        homeNavigator.startActivity(Intent(this, SavedBookmarkActivity::class.java))
    }

    override fun navigateToEvents() {
        homeNavigator.openEventList()
    }

    override fun navigateToSettings() {
        homeNavigator.startActivity(Intent(this, SettingsActivity::class.java))
    }

    override fun navigateToAbout() {
        homeNavigator.startActivity(Intent(this, AboutActivity::class.java))
    }

    /**
     * Signs out through the LogoutManager (the server's logout, then the session and local data
     * cleared, as the settings' logout does), then hands over to the start screen, which routes
     * the signed-out session to the login.
     */
    override fun navigateToLogout() {
        val appComponent = (generatedComponent() as ViewModelComponentImpl2).appComponent
        val logoutManager = AppComponentImpl.createLogoutManager(appComponent)
        val logout: Single<*> = if (sharedPrefs.isLoggedIn()) {
            logoutManager.buildLogoutFlow(true, false)
        } else {
            logoutManager.performLogout(false, false)
            Single.just(Unit)
        }
        // A failed server logout has cleaned up locally already (cleanUpOnError), so both ends
        // go to the start screen.
        logout.subscribe({ runOnUiThread { restartAtStart() } }, { runOnUiThread { restartAtStart() } })
    }

    private fun restartAtStart() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        homeNavigator.startActivity(intent)
    }

    /**
     * Shows an error the home view model's error stream (eventState, fed by its ErrorHandler)
     * carries, through the screen's ChannelEventDispatcher. Written from its caller
     * (DispatchingClickListener): no file of the first commit holds it.
     */
    fun showError(event: Any?) {
        channelEventDispatcher.value.dispatch(event as app.error.ChannelEvent?)
    }

    companion object {
        const val TAB_HOME = 100
        const val TAB_CHANNELS = 101
        const val TAB_SEARCH = 102
        const val TAB_CONTACTS = 103
        const val TAB_MENU = 104
        const val TAB_TIMELINE = 105
    }
}
