/*
 * Runs the home dashboard screen: a swipe-to-refresh layout wraps a Compose area fed by the
 * dashboard and launchpad view models. Sections are requested when the view is created and none
 * are held yet, on every start, and on each pull to refresh. The toolbar menu is built from
 * feature settings and stored permissions. The notifications item is kept so the badge callbacks
 * can change its icon and description later. On resume, when the host activity is a HomeActivity,
 * its toolbar, app bar and fab are reset for the dashboard.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.quaranix.hhla.engage.android.R
import app.databinding.FragmentDashboardBinding
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel
import com.hoc081098.viewbindingdelegate.viewBinding

import app.activitybase.SwitchedHiltFragment
import app.attachments.ui.fadeIn as showAnimated
import app.home.badges.HomeCallbacks
import home.HomeHost
import app.image.BaseUrlResolver
import app.database.converter.SessionPreferences as SharedPrefsStorage
import app.theme.headlineMedium as headlineStyle
import kotlin.reflect.KProperty

class DashboardFragment :
    SwitchedHiltFragment(R.layout.fragment_dashboard, 12),
    HomeCallbacks {

    /**
     * Scoped to this fragment, so it outlives a recreated view; loadSectionsOnce relies on this to
     * keep sections that are already loaded.
     */
    val dashboardViewModel: DashboardViewModel by viewModels()
    @JvmField val `launchpadViewModel$delegate` = viewModels<LaunchpadViewModel>()
    private val launchpadViewModel: LaunchpadViewModel get() = `launchpadViewModel$delegate`.value

    @JvmField val `binding$delegate` = viewBinding(FragmentDashboardBinding::bind)
    private val binding: FragmentDashboardBinding get() = `binding$delegate`.getValue(this, ::binding)

    /**
     * Set in onAttach only when the attaching context implements HomeHost; while it is null,
     * onResume skips the send-error check.
     */
    private var homeHost: HomeHost? = null

    /**
     * Held from onCreateOptionsMenu so setVisible2 and setTitle can update the item later; both do
     * nothing while it is null, that is before the menu is built or when the menu has no such
     * item.
     */
    var notificationsMenuItem: MenuItem? = null

    /**
     * Never assigned in this class, yet onCreateOptionsMenu reads its permissions, so it must be
     * set before the menu is created or the lateinit read throws.
     */
    lateinit var sharedPrefsStorage: SharedPrefsStorage
    lateinit var imageUrlFormatter: BaseUrlResolver
    lateinit var imageLoader: feature.image.ImageLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's surveys, search and notifications items (onCreateOptionsMenu).
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loadSectionsOnce()
        // Pulling down reloads every section, and the spinner is drawn in the app's action color.
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.action_color))
            setOnRefreshListener { dashboardViewModel.loadSections() }
        }

        // The reload flag drives the refresh spinner (HomeFragmentCallbacks' variant 1); null is ignored.
        dashboardViewModel.navigationState.observe(viewLifecycleOwner) { navigationTarget ->
            navigationTarget?.let { HomeFragmentCallbacks(this, 1).invoke(it) }
        }
        // Both view models are fragment-scoped, so a recreated view hands the same instances to
        // the composable.
        binding.homeContent.setContent {
            DashboardContent(dashboardViewModel, launchpadViewModel)
        }
    }

    /**
     * Requests the sections only while the view model holds none yet, so a view made again over
     * the same view model keeps the loaded sections (onStart still refreshes them).
     */
    fun loadSectionsOnce() {
        // Example: after a configuration change that keeps the view model, sectionsState still
        // holds the earlier list, so no request is made here.
        if (dashboardViewModel.sectionsState.value.isEmpty()) dashboardViewModel.loadSections()
    }

    /**
     * Draws a section title as a full-width white bar with 16dp of padding at the start, 7dp above
     * and 13dp below. The title is a single line that ends in an ellipsis when it is too long, in
     * black 28sp W700 type with a 36sp line height, based on the theme's headline style.
     */
    @Composable
    fun SectionHeader(title: String) {
        Box(
            modifier =
                Modifier.fillMaxWidth(1f)
                    .background(colorResource(R.color.white), RectangleShape)
                    .padding(start = 16.dp, top = 7.dp, bottom = 13.dp),
        ) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style =
                    headlineStyle.copy(
                        color = colorResource(R.color.black),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.W700,
                        lineHeight = 36.sp,
                    ),
            )
        }
    }

    /**
     * Serves as a badge callback, but it only changes the accessibility description of the
     * notifications item, not any visible title.
     */
    override fun setTitle(contentDescription: String) {
        notificationsMenuItem?.contentDescription = contentDescription
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the toolbar's title image and clears its text title and both content
        // descriptions. It expands the app bar with animation and shows the fab through fadeIn
        // with 200.
        val activity = activity
        if (activity is HomeActivity) {
            activity.toolbarBinding
                .titleImage
                .visibility = View.VISIBLE
            activity.binding.appBar.setExpanded(true, true)
            activity.binding.fab.showAnimated(200L)
            activity.toolbarBinding.titleText.text = ""
            activity.toolbarBinding
                .titleText
                .contentDescription = ""
            activity.toolbarBinding
                .toolbarIcon
                .contentDescription = ""
        }
        val host = homeHost
        if (host != null) {
            val home = host as HomeActivity
            // Only a true sendError leads to sendDummyEvent; false or null does nothing.
            if (home.viewModel.sendError.value == true) {
                home.viewModel.sendDummyEvent()
            }
        }
    }

    override fun setVisible2(hasUnread: Boolean) {
        // Filled icon for unread, normal icon otherwise; nothing changes until the menu has been
        // created.
        notificationsMenuItem?.setIcon(
            if (hasUnread) {
                R.drawable.ic_notifications_filled
            } else {
                R.drawable.ic_notifications_normal
            },
        )
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        menuInflater.inflate(R.menu.menu_feeds_tab, menu)
        val surveysItem = menu.findItem(R.id.menuItemSurveys)
        val searchItem = menu.findItem(R.id.menuItemSearch)
        // Search is always shown. The surveys item is tinted with the action color and shown only
        // when the insights_employee feature setting is on, which is off by default.
        searchItem.isVisible = true
        val surveysIcon = surveysItem.icon
        if (surveysIcon != null) {
            val context = requireContext()
            surveysIcon.setTint(ContextCompat.getColor(context, R.color.action_color))
        }
        val featureSettings = dashboardViewModel.featureSettings
        surveysItem.isVisible =
            featureSettings.get("insights_employee", false)
        val notificationsItem = menu.findItem(R.id.menuItemNotifications)
        // The item is stored even when it is null, so later badge updates do nothing. It is
        // visible only when the stored permissions include ACCESS_NOTIFICATIONS.
        notificationsMenuItem = notificationsItem
        if (notificationsItem != null) {
            notificationsItem.isVisible =
                sharedPrefsStorage.permissions().contains("ACCESS_NOTIFICATIONS")
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Every item returns true, including ids not handled here.
        when (menuItem.itemId) {
            R.id.menuItemNotifications -> {
                val navigator = navigator()
                val intent =
                    Intent(navigator.context, NotificationsActivity::class.java)
                navigator.startActivity(intent)
            }

            R.id.menuItemSearch -> {
                val navigator = navigator()
                val intent =
                    Intent(navigator.context, GlobalSearchActivity::class.java)
                navigator.startActivity(intent)
            }

            R.id.menuItemSurveys -> {
                // Each URL the insights event delivers is passed to onInsightsLoaded, which opens
                // it.
                dashboardViewModel.insightsEvent().observe(viewLifecycleOwner) { insights ->
                    onInsightsLoaded(insights)
                }
            }
        }

        return true
    }

    /** Opens the survey dashboard link in a Chrome tab, as the feeds tab's surveys item does. */
    fun onInsightsLoaded(url: String) {
        navigator().openInChromeTab(url)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeHost) homeHost = context
    }

    override fun onStart() {
        super.onStart()
        // Sections reload on every start, in addition to the guarded load in onViewCreated. The
        // launchpad animation flag follows the launchpad_animation setting, which is on by
        // default.
        dashboardViewModel.loadSections()
        val model = dashboardViewModel
        model.launchpadAnimationEnabled.value =
            model.featureSettings.get("launchpad_animation", true) as Boolean
    }

    companion object {
        /** The binding property, read by the Java callbacks as the compiler names it. */
        @JvmField val `$$delegatedProperties`: Array<KProperty<*>> = arrayOf(DashboardFragment::binding)
    }
}
