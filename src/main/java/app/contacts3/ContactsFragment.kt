/*
 * Shows the home screen's contact list and, when hosted by HomeActivity, a new-colleagues header
 * view that is added to that activity's root layout. onViewCreated wires the lazily built layout
 * managers, decorations and adapters to the recycler views. onCreate subscribes ContactsUiObserver
 * instances to the view model's live data, so each emitted page reaches contactsAdapter or
 * searchAdapter, and then sets an empty search query. onStart and onStop tie the sync observer,
 * the host toolbar and the header visibility to the started state. onDestroyView detaches the
 * layout managers and removes the header from the host.
 */
package app.contacts3

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.HomeHost as BadgesCallbacks
import app.activitybase.SwitchedHiltFragment as BaseFragment
import com.quaranix.hhla.engage.android.R
import app.databinding.HomeContactsBinding as FragmentHomeContactsBinding
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.hoc081098.viewbindingdelegate.viewBinding
import app.contacts.search.ContactSearchViewModel
import app.contacts.search.ItemSelectionListener
import app.contacts.search.StickyHeaderDecoration
import app.listing.EdgeSpacingItemDecoration
import app.listing.LastItemSpacingItemDecoration
import app.attachments.ui.fadeOut as fadeOutDefault
import app.actions2.FeatureFlags as FeatureManager
import feature.image.ImageLoader
import javax.inject.Inject
import app.globalsearch.GlobalSearchMenuActionListener
import app.model.Contact
import app.actions2.IntentNavigator as Navigator
import app.dispatch2.DispatchingObserver
import app.channellist.SearchQueryListener
import app.sync2.ContactSyncCoordinator as ModelSyncer
import app.stories.ui2.showActivityToast

class ContactsFragment : BaseFragment(R.layout.fragment_home_contacts, 11),
    ItemSelectionListener {
    val linearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
    /**
     * Horizontal manager used for the new-colleagues list, not for search results.
     */
    val searchLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Scoped to this fragment; ContactsUiObserver and ContactsRefreshJob reach the view model
     * through this property.
     */
    val viewModel: ContactSearchViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { app.channel2.AssistedViewModelFactory(this, arguments, this) }
    )

    @Inject
    lateinit var modelSyncer: ModelSyncer

    @Inject
    lateinit var newColleaguesFactory: app.di.NewColleaguesFactory

    @Inject
    lateinit var featureManager: FeatureManager

    /**
     * Reading this forces contactsAdapter to be created, so imageLoader must already be injected;
     * requireContext throws if the fragment is not attached.
     */
    val itemDecoration by lazy {
        StickyHeaderDecoration(requireContext(), contactsAdapter)
    }

    val searchItemDecoration by lazy {
        EdgeSpacingItemDecoration()
    }

    val dividerDecoration by lazy {
        LastItemSpacingItemDecoration(app.image.JsonMapConverter.r(80))
    }

    /**
     * Assigned only in onAttach when the context implements BadgesCallbacks; reading it otherwise
     * throws UninitializedPropertyAccessException.
     */
    lateinit var homeCallbacks: BadgesCallbacks
    val binding by viewBinding(FragmentHomeContactsBinding::bind)
    lateinit var newColleaguesView: ContactsHeaderView

    /**
     * Guards every use of newColleaguesView outside onViewCreated; it stays true after
     * onDestroyView removes the view, since a lateinit cannot be reset.
     */
    val hasNewColleaguesView: Boolean
        get() = ::newColleaguesView.isInitialized

    /**
     * The same instance observes both modelSyncer.syncing (from onStart to onStop) and
     * viewModel.queryTrigger (from onCreate on).
     */
    val refreshObserver = DispatchingObserver(this, 13)

    @Inject
    lateinit var imageLoader: ImageLoader
    val contactsAdapter: BaseContactsAdapter<*, *> by lazy {
        com.quaranix.messenger.android.feature.contactlist.ContactsAdapter(this, this, imageLoader)
    }
    val searchAdapter: ContactListAdapter by lazy {
        ContactListAdapter(imageLoader, this)
    }
    /**
     * Attached only to the new-colleagues list, and only when the host grants colleague list
     * access.
     */
    val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(NewColleagueSwipeCallback(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recycler) {
            this.layoutManager = linearLayoutManager
            addItemDecoration(itemDecoration)
            addItemDecoration(dividerDecoration)
            this.adapter = contactsAdapter
            // Pins the height to the full display height in pixels, e.g. 2400 on a screen 2400
            // pixels tall, whatever the layout asks for.
            layoutParams.height = context.resources.displayMetrics.heightPixels
        }
        // The header lives in the host's root layout, not in this fragment's view, so
        // onDestroyView must remove it; otherwise each view recreation would add another one.
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            newColleaguesView = ContactsHeaderView(requireContext())
            homeActivity.binding.rootLayout.addView(newColleaguesView)

            // onCreate uses a matching check to decide whether new colleagues are observed at all.
            if (homeActivity.featureManager.hasColleagueListAccessForHost()) {
                itemTouchHelper.attachToRecyclerView(newColleaguesView.binding.contactsHomeNewColleaguesList)
                with(newColleaguesView.binding.contactsHomeNewColleaguesList) {
                    this.layoutManager = searchLayoutManager
                    addItemDecoration(searchItemDecoration)
                    this.adapter = searchAdapter
                }
                newColleaguesView.binding.contactsHomeNewColleaguesHeader.setOnClickListener(
                    NewColleaguesClickListener(0, homeActivity, this)
                )
            } else {
                newColleaguesView.binding.contactsHomeNewColleaguesContainer.isVisible = false
            }

        }
    }

    override fun onDestroyView() {
        // The lazy managers outlive the view; RecyclerView throws if a LayoutManager still
        // attached to an old recycler is set on a new one, so both are detached here.
        view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.contacts_fragment_recycler_view)?.layoutManager = null
        if (hasNewColleaguesView) {
            newColleaguesView.binding.contactsHomeNewColleaguesList.layoutManager = null
            (activity as? HomeActivity)?.binding?.rootLayout?.removeView(newColleaguesView)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start and removed in onStop, so sync updates reach refreshObserver
        // only while the fragment is started.
        modelSyncer.syncing.observe(this, refreshObserver)
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            homeActivity.toolbarBinding.titleText.text = viewModel.colleaguesTitle
            homeActivity.toolbarBinding.titleText.contentDescription = viewModel.colleaguesTitle
            homeActivity.toolbarBinding.titleContainer.contentDescription = viewModel.colleaguesTitle
            homeActivity.toolbarBinding.toolbarActions.searchButton.isVisible = true
            homeActivity.binding.appBar.setExpanded(true, true)
            // Lets the app bar lift when the main contact list scrolls.
            homeActivity.binding.appBar.setLiftOnScrollTargetViewId(R.id.contacts_fragment_recycler_view)
            homeActivity.binding.fab.fadeOutDefault(200L)
            // The header is shown again only when searchAdapter holds items, which branch 1 of
            // ContactsUiObserver supplies.
            for (childView in homeActivity.binding.rootLayout) {
                if (childView is ContactsHeaderView && searchAdapter.getItemCount() > 0) {
                    childView.isVisible = true
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            // Hides every child of the root layout, not just the header view.
            for (childView in homeActivity.binding.rootLayout) {
                childView.isVisible = false
            }
        }
        // Only the sync subscription ends here; the queryTrigger subscription stays bound to the
        // fragment's lifecycle.
        modelSyncer.syncing.removeObserver(refreshObserver)
    }

    override fun onTabReselected() {
        // Scrolls to the top only when the list has items.
        if (contactsAdapter.getItemCount() > 0) {
            binding.recycler.scrollToPosition(0)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BadgesCallbacks) {
            homeCallbacks = context
        }
    }

    /**
     * Observers use the fragment as owner, so they last until onDestroy across view recreations
     * and are registered before the first query is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.queryTrigger.observe(this, refreshObserver)
        if (featureManager.hasColleagueListAccessForHost()) {
            // Branch 1 fills searchAdapter and the header; branch 2 fills the main list; branch 3
            // falls to the observer's else branch and forwards error events.
            viewModel.newColleagues.observe(this, Observer(ContactsUiObserver(this, 1)))
        }
        viewModel.resultsLiveData.observe(this, Observer(ContactsUiObserver(this, 2)))
        viewModel.errorHandler.errors.observe(this, Observer(ContactsUiObserver(this, 3)))
        viewModel.setSearchQuery("")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contacts_search, menu)
        val searchItem = menu.run { findItem(R.id.contactsSearch) } ?: return
        (searchItem.actionView as SearchView?)?.run {
            // A very large pixel cap, so the toolbar's width limits the search view instead.
            maxWidth = 10000
            setOnQueryTextListener(SearchQueryListener(this@ContactsFragment, 1))
        }
        searchItem.setOnActionExpandListener(GlobalSearchMenuActionListener(this, 2))
    }

    override fun onItemSelected(contact: Contact) {
        // Any exception from navigation ends in the same no-permission toast.
        try {
            intentNavigator().openContactDetails(contact.contactId, true)
        } catch (e: Exception) {
            activity?.showActivityToast(R.string.shared_no_permission_subtitle)
        }
    }
}
