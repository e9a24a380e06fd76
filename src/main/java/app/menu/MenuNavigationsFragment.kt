/*
 * Builds the home menu screen: each row is shown or hidden by a check on the view model's
 * featureManager, its title comes from LiveData, and its clicks go to the host's
 * HomeNavigationListener. onAttach captures that listener. onCreate ties the view model's loading
 * state to the HomeActivity toolbar spinner for the fragment's whole lifetime. onViewCreated wires
 * the rows, and onResume sets up the activity toolbar, FAB and app bar for this screen. Both
 * onViewCreated and onPause clear the spinner.
 */
package app.menu

import kotlin.reflect.KProperty
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment
import app.attachments.ui.fadeOut as fadeOutDefault
import app.home.badges.HomeNavigationListener
import com.quaranix.hhla.engage.android.R
import app.databinding.MenuNavigationsBinding as FragmentMenuNavigationsBinding
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.menunavigations.MenuNavigationsViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import feature.image.ImageLoader
import javax.inject.Inject

@AndroidEntryPoint
class MenuNavigationsFragment : SwitchedHiltFragment(R.layout.fragment_menu_navigations, 13) {
    /**
     * Stays null until onAttach, and stays null if the host does not implement the interface, so
     * every click handler uses a safe call and then does nothing.
     */
    private var navigationListener: HomeNavigationListener? = null

    /**
     * Bound from the fragment's view, so it can only be read between onViewCreated and the view's
     * destruction.
     */
    private val binding: FragmentMenuNavigationsBinding by viewBinding(FragmentMenuNavigationsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ImageLoader

    /**
     * Scoped to this fragment, so it survives view recreation but not removal of the fragment.
     */
    val viewModel: MenuNavigationsViewModel by viewModels()

    companion object {
        /** The screen's delegated properties, read by its merged click handlers. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(MenuNavigationsFragment::binding, MenuNavigationsFragment::viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeNavigationListener) {
            navigationListener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (navigationListener as HomeActivity?)?.setToolbarLoading(false)
        // Without access, the row is hidden and no observer or click listener is attached, so it
        // stays inert.
        if (!viewModel.featureManager.hasPagesAccess()) {
            with(binding.logoutItem) {
                root.visibility = View.GONE
            }
        } else {
            binding.logoutItem.icon.setImageResource(R.drawable.ic_pages_without_circle)
            with(binding.logoutItem) {
                // Observing with viewLifecycleOwner drops the observer when the view is destroyed,
                // so a view recreated from the back stack does not stack duplicate observers.
                viewModel.pagesTitle.observe(viewLifecycleOwner) { title ->
                    titleLabel.text = title
                }
            }
            binding.logoutItem.root.setOnClickListener {
                navigationListener?.navigateToPages()
            }
        }

        if (!viewModel.featureManager.hasWorkspacesAccess()) {
            with(binding.helpItem) {
                root.visibility = View.GONE
            }
        } else {
            binding.helpItem.icon.setImageResource(R.drawable.ic_communities_without_circle)
            with(binding.helpItem) {
                viewModel.communitiesTitle.observe(viewLifecycleOwner) { title ->
                    titleLabel.text = title
                }
            }
            binding.helpItem.root.setOnClickListener {
                navigationListener?.navigateToCommunities()
            }
        }

        if (!viewModel.featureManager.isBookmarkEnabled) {
            with(binding.navItem) {
                root.visibility = View.GONE
            }
        } else {
            binding.navItem.icon.setImageResource(R.drawable.ic_bookmark_colored_large)
            with(binding.navItem) {
                // The three click listeners are set inside the observer, so they are attached only
                // after the first title arrives. Each later title sets them again, replacing the
                // earlier ones. Title, icon and row all open stars.
                viewModel.savedItemsTitle.observe(viewLifecycleOwner) { title ->
                    titleLabel.text = title
                    titleLabel.setOnClickListener {
                        navigationListener?.navigateToStars()
                    }
                    icon.setOnClickListener {
                        navigationListener?.navigateToStars()
                    }
                    root.setOnClickListener {
                        navigationListener?.navigateToStars()
                    }
                }
            }
        }

        if (!viewModel.featureManager.hasAccessToEvents()) {
            with(binding.profileItem) {
                root.visibility = View.GONE
            }
        } else {
            binding.profileItem.icon.setImageResource(R.drawable.ic_event)
            with(binding.profileItem) {
                // The same pattern as the bookmark row: clicks work only after the first events
                // title is emitted, and title, icon and row all open events.
                viewModel.eventsTitle.observe(viewLifecycleOwner) { title ->
                    titleLabel.text = title
                    titleLabel.setOnClickListener {
                        navigationListener?.navigateToEvents()
                    }
                    icon.setOnClickListener {
                        navigationListener?.navigateToEvents()
                    }
                    root.setOnClickListener {
                        navigationListener?.navigateToEvents()
                    }
                }
            }
        }

        with(binding.headerItem) {
            // Each title is also used as the content description of the label and the icon, so
            // screen readers announce the current text.
            viewModel.settingsTitle.observe(viewLifecycleOwner) { title ->
                headerItemTitle.text = title
                headerItemTitle.contentDescription = title
                headerItemIcon.contentDescription = title
            }
            root.setOnClickListener {
                navigationListener?.navigateToSettings()
            }
        }

        with(binding.settingsItem) {
            // The app name is read here while the fragment is attached and passed to liveString
            // with the about title resource.
            val appName = getString(R.string.app_name)
            viewModel.liveString(R.string.about_title, appName).observe(viewLifecycleOwner) { title ->
                headerItemTitle.text = title
                headerItemTitle.contentDescription = title
                headerItemIcon.contentDescription = title
            }
            root.setOnClickListener {
                navigationListener?.navigateToAbout()
            }
        }

        with(binding.footerItem) {
            viewModel.signOutLabel.observe(viewLifecycleOwner) { label ->
                headerItemTitle.text = label
                headerItemTitle.contentDescription = label
            }
            // context is null only when the fragment is detached; in that case the label keeps its
            // default color.
            context?.let {
                headerItemTitle.setTextColor(ContextCompat.getColor(it, R.color.r400))
            }
            root.setOnClickListener {
                navigationListener?.navigateToLogout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast yields null if the host is not a HomeActivity, and every step below is then
        // skipped. This runs on each resume, so the toolbar is set up again after returning from
        // another screen.
        with((activity as? HomeActivity)) {
            this?.toolbarBinding?.let {
                it.titleText.text = this@MenuNavigationsFragment.viewModel.menuTitle
                it.titleText.contentDescription = this@MenuNavigationsFragment.viewModel.menuTitle
                it.subtitle.contentDescription = this@MenuNavigationsFragment.viewModel.menuTitle
                // The activity's toolbar actions are hidden while this menu is shown.
                it.toolbarActions.root.visibility = View.GONE
            }
            this?.binding?.fab?.fadeOutDefault(200L)
            this?.binding?.appBar?.apply {
                setExpanded(true, true)
                // Points the app bar's lift-on-scroll at this screen's scroll view, so the app bar
                // reacts to this list's scrolling.
                liftOnScrollTargetViewId = R.id.menuNavigationScrollView
            }
        }
    }

    override fun onPause() {
        // Clears the spinner so a loading state does not remain visible on the next screen.
        super.onPause()
        (navigationListener as HomeActivity?)?.setToolbarLoading(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The empty observer keeps the current user's contact source active while the fragment is
        // started; the emitted values are ignored.
        viewModel.contactDao.observeContact(viewModel.sharedPrefsStorage.getUserId()).observe(this) { }
        // Observed with the fragment itself, not the view, because onCreate runs before any view
        // exists; the spinner therefore follows loading across view recreation.
        viewModel.loadingState.observe(this) { isLoading ->
            (navigationListener as HomeActivity?)?.setToolbarLoading(isLoading)
        }
    }
}
