/*
 * Provides the shared screen for picking contacts: a searchable contact list above a strip of
 * chosen members, with an add button that shows only while something is selected. Subclasses
 * supply the adapters, the members-strip layout manager and the view model that holds the
 * selection. onCreate wires the search and selection observers, onCreateView builds the views and
 * toolbar, and onItemSelected toggles contacts in the shared selection set. The sync observer is
 * attached in hideHomeAppBarExtras and removed in resetScope, and disposables plus the
 * members-strip layout manager are released in onDestroyView.
 */
package app.contacts2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions2.ArticleFragmentBase
import io.reactivex.Scheduler
import app.contacts.ContactAddedState
import app.contacts.ContactRemovedState
import com.quaranix.messenger.android.paging.PagedListUIStateDelegate
import app.contacts.search.ContactSearchViewModel
import app.contacts.search.ItemSelectionListener
import timeline2.OnClickBookmarkItemListener
import app.contacts.search.StickyHeaderDecoration
import app.databinding.ManageGroupChannelBaseFragmentBinding
import app.di.NewColleaguesFactory
import g1.s0_2 as ViewModelFactoryProducer
import androidx.lifecycle.ViewModelProvider
import app.model.Contact
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.sync2.ContactSyncCoordinator
import app.attachments.ui.addLoader
import app.attachments.ui.searchItem
import com.google.android.material.snackbar.Snackbar as SnackbarView
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.quaranix.messenger.android.paging.UIPagedListState
import javax.inject.Inject
import kotlin.reflect.KProperty
import search.SearchEditorActionListener
import app.contacts2.ContactsObserver as ContactsFragmentObserver
import app.contacts2.ViewStateAction as ContactsFragmentCallback
import app.contacts2.ToolbarClickListener as ContactsFragmentClickListener
import app.contacts.search2.ViewIgnoringLambda as SearchClearedAction

/**
 * Base for Selectable contacts fragments.
 */
abstract class BaseFragment @JvmOverloads constructor(contentLayoutId: Int = 0, variant: Int = 0) : ArticleFragmentBase(contentLayoutId), OnClickBookmarkItemListener,
    ItemSelectionListener {

    /**
     * Assigned in onCreateView from the toolbar menu, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loaderMenuItem: MenuItem

    /**
     * Replaced on every onCreateView; after onDestroyView it still points at the old view
     * hierarchy.
     */
    lateinit var binding: ManageGroupChannelBaseFragmentBinding

    @Inject
    lateinit var newColleaguesFactory: NewColleaguesFactory

    @JvmField
    var searchMenuItem: MenuItem? = null

    @Inject
    lateinit var scheduler: Scheduler

    @Inject
    lateinit var modelSyncer: ContactSyncCoordinator

    /**
     * Always true here; subclasses change the answer by overriding isMultiSelectEnabled, not this
     * field.
     */
    private val multiSelectEnabled: Boolean = true

    private val contactsLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }

    /**
     * Scoped to this fragment and created on first access, so the same instance survives view
     * recreation.
     */
    val searchViewModel: ContactSearchViewModel by viewModels(
        factoryProducer = ViewModelFactoryProducer(27, this, this) as () -> ViewModelProvider.Factory
    )

    /**
     * Lazy because it needs an attached context and the subclass's contactsAdapter, both available
     * only once onCreateView runs.
     */
    private val itemDecoration: StickyHeaderDecoration by lazy {
        StickyHeaderDecoration(requireContext(), contactsAdapter)
    }

    /**
     * Cleared, not disposed, in onDestroyView and when search closes, so the same bag keeps
     * accepting new subscriptions afterwards.
     */
    val disposables: DisposableBag = DisposableBag()

    /**
     * Held in a field so resetScope can remove the exact instance that hideHomeAppBarExtras
     * registered.
     */
    private val syncListener = ContactsFragmentObserver(this, 3)

    /**
     * Every read and write goes through PagedListUIStateDelegate, which is handed three fragment
     * callbacks of kinds 0, 1 and 2; delegatedProperties[0] names this property.
     */
    var pagedListUIState: UIPagedListState by PagedListUIStateDelegate(
        ContactsFragmentCallback(this, 0),
        ContactsFragmentCallback(this, 1),
        ContactsFragmentCallback(this, 2)
    )

    final override fun hideHomeAppBarExtras() {
        super.hideHomeAppBarExtras()
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed even
        // if resetScope never runs.
        modelSyncer.syncing.observe(this, syncListener)
    }

    final override fun resetScope() {
        super.resetScope()
        modelSyncer.syncing.removeObserver(syncListener)
    }

    abstract fun getContactsViewModel(): SelectedContactsViewModel

    /**
     * Calls the abstract getter on each access; whether the same instance comes back is up to the
     * subclass.
     */
    val selectedContactsViewModel: SelectedContactsViewModel get() = getContactsViewModel()

    /** The add button's action (ToolbarClickListener kind 0). */
    abstract fun submitGroupUpdate()

    abstract val contactsAdapter: BaseContactsAdapter<*, *>

    open fun isMultiSelectEnabled(): Boolean = multiSelectEnabled

    abstract val selectedContactsAdapter: SelectedContactsAdapter

    abstract fun createLayoutManager(): LinearLayoutManager

    /**
     * Updates the selection UI state based on the list of selected contacts.
     *
     * Hides the add button while no contacts are selected and shows it otherwise.
     *
     * @param selectedContacts The current list of selected contacts
     */
    open fun onSelectionChanged(selectedContacts: List<*>) {
        if (selectedContacts.isEmpty()) {
            binding.addButton.hide()
        } else {
            binding.addButton.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three observers are tied to the fragment's lifecycle, not the view's, so they
        // outlive view recreation.
        searchViewModel.errorHandler.errors.observe(this, ContactsFragmentObserver(this, 0))
        // The query is set to empty before results are observed, so the first results delivered
        // reflect an empty search.
        searchViewModel.setSearchQuery("")
        searchViewModel.resultsLiveData.observe(this, ContactsFragmentObserver(this, 1))
        selectedContactsViewModel.selectedContacts.observe(this, ContactsFragmentObserver(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment machinery attaches the returned root itself.
        binding = ManageGroupChannelBaseFragmentBinding.inflate(inflater, null, false)
        with(binding.membersList) {
            layoutManager = createLayoutManager()
            adapter = selectedContactsAdapter
        }

        // Kind 0 of the click listener, the same callback the add button's KDoc ties to
        // submitGroupUpdate.
        binding.addButton.setOnClickListener(ContactsFragmentClickListener(this, 0))

        with(binding.recyclerView) {
            // Gets a fresh layout manager on each view creation instead of the lazy
            // contactsLayoutManager.
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(itemDecoration)
            adapter = contactsAdapter
        }

        val toolbar = binding.toolbar
        // Keeps the keyboard from switching to full-screen extract mode in landscape.
        toolbar.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        val searchBinding = toolbar.binding
        searchBinding.searchInput.setOnEditorActionListener(SearchEditorActionListener(toolbar))

        val searchToolbar = searchBinding.searchToolbar
        searchToolbar.title = getString(R.string.messaging_create_channel_title)
        searchToolbar.setTitleTextAppearance(
            searchToolbar.context,
            R.style.TextStyle_Engage_AppBarTitle_DetailScreen
        )
        searchToolbar.setNavigationIcon(R.drawable.ic_close_grey)
        searchToolbar.setNavigationOnClickListener(ContactsFragmentClickListener(this, 1))

        val menu = searchToolbar.menu!!
        // Kind 0 configures the loader item's visibility from the current sync value; kind 1 below
        // sets up the search item.
        loaderMenuItem = menu.addLoader(requireContext(), ContactsMenuAction(this, 0))
        searchMenuItem = menu.searchItem(ContactsMenuAction(this, 1))

        // Kinds 2 and 3 run when the search view opens or closes; the third action handles the
        // search being cleared.
        toolbar.setSearchActions(
            ContactsMenuAction(this, 2),
            ContactsMenuAction(this, 3),
            SearchClearedAction.INSTANCE
        )
        return binding.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        // Detaches the subclass-provided layout manager so it is not kept bound to a destroyed
        // RecyclerView.
        binding.membersList.layoutManager = null
    }

    /**
     * Handles contact selection and deselection when a user taps a list item.
     *
     * - Toggles contact selection state in [selectedContactsViewModel]
     * - Emits the respective state event (Added/Removed) to notify observers
     *
     * @param contact The [Contact] that was clicked/tapped
     */
    final override fun onItemSelected(contact: Contact) {
        // An external contact that is already selected falls through and is removed by the toggle
        // below; one not yet selected is refused with a message.
        if (contact.externalWorkspaceMember) {
            // External members can only be deselected, never added.
            if (!selectedContactsViewModel.contactsState.selectedContacts.contains(contact)) {
                val root = binding.root
                // A duration of 0 is Snackbar.LENGTH_LONG.
                SnackbarView.make(
                    root,
                    root.resources.getText(R.string.messaging_cant_add_external_members),
                    0
                ).show()
                return
            }
        }

        val selection = selectedContactsViewModel.contactsState
        // The membership check and the change share one lock, so two quick taps cannot both add
        // the same contact.
        synchronized(selection.selectedContacts) {
            if (selection.selectedContacts.contains(contact)) {
                // An event is sent only when the set actually changed; tapping one contact twice
                // sends Added and then Removed.
                if (selection.selectedContacts.remove(contact)) {
                    selection.newState.onNext(ContactRemovedState(contact))
                }
            } else if (selection.selectedContacts.add(contact)) {
                selection.newState.onNext(ContactAddedState(contact))
            }
        }
    }

    companion object {
        /** The fragment's delegated properties, as the Java observers and callbacks read them; [0] is the fill state. */
        @JvmField val delegatedProperties: Array<KProperty<*>> = arrayOf(BaseFragment::pagedListUIState)
    }
}
