/*
 * Runs a contact picker for starting a single channel: it builds a contacts list, a searchable
 * toolbar and a button row, then turns a tapped contact into a channel-creation request. Three
 * view helpers come from lazies built by ContactSearchInitializer and are cast when used. Two view
 * models come from fragment-scoped viewModels delegates, and the search view model supplies the
 * bound label, toolbar title, query and results. Menu and toolbar callbacks are SearchMenuHandler
 * instances of different kinds that reach back into this fragment's binding, lifecycleHolder and
 * searchViewModel. Order matters: onCreate subscribes to the view models, onCreateView builds the
 * views, and onStart and onStop bracket the sync observer.
 */
package app.contacts.search2

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.di.NewColleaguesFactory

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel
import com.quaranix.messenger.android.paging.UIPagedListState
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch

import app.contacts.search.StickyHeaderDecoration as ContactListDecoration
import app.contacts.search.ContactSearchViewModel
import app.contacts.search.ItemSelectionListener as OnContactSelectedListener

import com.quaranix.messenger.android.paging.PagedListUIStateDelegate

import g1.s0_2

import app.databinding.BaseContactsBinding
import app.databinding.CreateSingleChannelBinding

import app.activitybase.SwitchedHiltFragment as BaseFragment

import app.attachments.ui.addLoader
import app.attachments.ui.searchItem

import app.sync2.ContactSyncCoordinator as ModelSyncer

import app.model.Contact
import kotlin.reflect.KProperty
import app.contacts.search2.ContactListClickListener as ClickListener
import app.contacts.search2.ContactListFactory as ContactSearchInitializer
import app.contacts.search2.ContactListObserver as ContactSearchObserver
import app.contacts.search2.StateVisibilityAction as PagedListCallback
import app.contacts.search2.ChannelCreateResultHandler as AddContactCallback
import app.contacts.search2.ViewIgnoringLambda as SearchClearedCallback

/**
 * Lateinit fields must be assigned before their first read or Kotlin throws; the lazies are
 * declared at construction but resolved only when first read in onCreate or onCreateView.
 */
class ContactSearchFragment : BaseFragment(0, 8), OnContactSelectedListener {
    companion object {
        /** The screen's delegated properties (the paged list's ui state), read by its merged listeners. */
        @JvmField val uiStateProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(ContactSearchFragment::pagedListUIState)
    }

    lateinit var pagingAdapter: NewColleaguesFactory
    /**
     * Assigned in onCreateView; onItemSelected's external-member branch and SearchMenuHandler's
     * hide path read it, so they need onCreateView to have run first.
     */
    lateinit var binding: CreateSingleChannelBinding

    /**
     * Stays null until onCreateView adds the search item to the toolbar menu.
     */
    @JvmField
    var searchMenuItem: MenuItem? = null
    /**
     * onItemSelected moves the channel-creation result onto this scheduler before its result and
     * error callbacks run.
     */
    lateinit var mainScheduler: io.reactivex.Scheduler
    /**
     * Its syncing LiveData feeds modelSyncObserver between onStart and onStop, and sets the loader
     * item's starting visibility.
     */
    lateinit var modelSyncer: ModelSyncer
    lateinit var addLoaderMenuItem: MenuItem
    lateinit var imageLoader: feature.image.ImageLoader
    /**
     * contactsAdapter casts this lazy's value, so ContactSearchInitializer built with 1 must yield
     * a BaseContactsAdapter or every read throws ClassCastException.
     */
    val adapterLazy: Lazy<*> = lazy(ContactSearchInitializer(this, 1))
    val viewModelLazy: Lazy<*>
    val layoutManagerLazy: Lazy<*>
    val searchViewModelLazy: Lazy<*>
    val itemDecorationLazy: Lazy<*>
    /**
     * Cleared rather than disposed, in onDestroyView and when the search view hides, so it still
     * accepts disposables afterwards.
     */
    val lifecycleHolder: io.reactivex.disposables.CompositeDisposable
    /**
     * Kept as one instance so onStop removes exactly the observer that onStart added.
     */
    val modelSyncObserver: ContactSearchObserver

    init {
        val mode = LazyThreadSafetyMode.NONE
        // Uses this fragment's own ViewModelStore with the default factory, so the instance is
        // kept across configuration changes along with that store.
        viewModelLazy = viewModels<CreateChannelContactsListViewModel>()
        // Resolved once, so the same LinearLayoutManager goes to every recycler this fragment
        // inflates; onCreateView casts it to that type.
        layoutManagerLazy = lazy(ContactSearchInitializer(this, 2))
        val factoryProducer = s0_2(29, this, this)
        // fragment-ktx's viewModels: the fragment owns the store, the factory comes from the producer.
        searchViewModelLazy = viewModels<ContactSearchViewModel>(factoryProducer = factoryProducer as () -> ViewModelProvider.Factory)
        // Also resolved once and cast to ContactListDecoration when onCreateView adds it to each
        // new recycler.
        itemDecorationLazy = lazy(ContactSearchInitializer(this, 0))
        lifecycleHolder = io.reactivex.disposables.CompositeDisposable()
        modelSyncObserver = ContactSearchObserver(this, 0)
    }

    /**
     * Reads and writes go through PagedListUIStateDelegate, which is given three
     * StateVisibilityAction callbacks built with kinds 0 to 2.
     */
    var pagedListUIState: UIPagedListState by PagedListUIStateDelegate(
        PagedListCallback(this, 0),
        PagedListCallback(this, 1),
        PagedListCallback(this, 2)
    )

    /**
     * The first read creates the adapter through the lazy, and later reads return that same
     * instance.
     */
    val contactsAdapter: BaseContactsAdapter<*, *>
        get() = adapterLazy.value as BaseContactsAdapter<*, *>

    val searchViewModel: ContactSearchViewModel
        get() = searchViewModelLazy.value as ContactSearchViewModel

    override fun onStart() {
        super.onStart()
        // The fragment is the lifecycle owner here, and the observer is removed again in onStop,
        // so it is attached only while the fragment is started.
        modelSyncer.syncing.observe(this, modelSyncObserver)
    }

    override fun onStop() {
        super.onStop()
        modelSyncer.syncing.removeObserver(modelSyncObserver)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setHasOptionsMenu(true)
        (viewModelLazy.value as CreateChannelContactsListViewModel).contactsLiveData.observe(this, ContactSearchObserver(this, 1))
        searchViewModel.errorHandler.errors.observe(this, ContactSearchObserver(this, 2))
        // Runs on every onCreate, including recreation where the fragment-scoped view model is
        // kept, and before resultsLiveData is observed below.
        searchViewModel.setSearchQuery("")
        searchViewModel.resultsLiveData.observe(this, ContactSearchObserver(this, 3))
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val inflated = CreateSingleChannelBinding.inflate(inflater, group, false)
        binding = inflated
        binding.setLifecycleOwner(this)
        val uiState = searchViewModel.createGroupLabel
        // The cast holds only if the inflated binding's runtime class is a BaseContactsBinding;
        // otherwise it throws ClassCastException.
        val bindingImpl = binding as BaseContactsBinding
        // createGroupLabel is handed over twice: as the LiveData tracked in registration slot 0,
        // and as the binding's viewModel variable.
        bindingImpl.updateLiveDataRegistration(0, uiState)
        bindingImpl.viewModel = uiState
        // Flag the bound state as changed so the next rebind picks it up.
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
        }
        bindingImpl.notifyPropertyChanged(2)
        bindingImpl.requestRebind()
        val recyclerView: RecyclerView = binding.recycler
        // RecyclerView refuses a layout manager that is still attached to another RecyclerView, so
        // onDestroyView detaches this shared instance.
        recyclerView.setLayoutManager(layoutManagerLazy.value as LinearLayoutManager)
        recyclerView.addItemDecoration(itemDecorationLazy.value as ContactListDecoration)
        recyclerView.setAdapter(contactsAdapter)
        val selectContactsLayout: LinearLayout = binding.buttonRow
        selectContactsLayout.setClickable(true)
        selectContactsLayout.setGravity(16)
        val value = TypedValue()
        // With resolveRefs true, resourceId holds the theme's selectableItemBackground resource,
        // which becomes the row's background.
        selectContactsLayout.context.theme.resolveAttribute(R.attr.selectableItemBackground, value, true)
        selectContactsLayout.setBackgroundResource(value.resourceId)
        // ClickListener kinds split the taps: 0 for this row, 1 for the navigation icon and 2 for
        // the search item's action view.
        selectContactsLayout.setOnClickListener(ClickListener(this, 0))
        val toolbarWithSearch: ToolbarWithSearch = binding.searchToolbar
        toolbarWithSearch.imeOptions = 268435456
        toolbarWithSearch.binding.searchInput.setOnEditorActionListener(search.SearchEditorActionListener(toolbarWithSearch))
        val searchToolbar: Toolbar = toolbarWithSearch.binding.searchToolbar
        searchToolbar.setTitle(searchViewModel.createChannelTitle)
        val context: Context = searchToolbar.context
        searchToolbar.setTitleTextAppearance(context, R.style.TextStyle_Engage_AppBarTitle_DetailScreen)
        searchToolbar.setNavigationIcon(R.drawable.ic_close_grey)
        searchToolbar.setNavigationOnClickListener(ClickListener(this, 1))
        val menu: Menu = searchToolbar.menu
        val requiredContext: Context = requireContext()
        // Kind 1 shows the item and its LoadingIndicator only if modelSyncer.syncing holds true at
        // this moment.
        val item: MenuItem = menu.addLoader(requiredContext, SearchMenuHandler(this, 1))
        addLoaderMenuItem = item
        // Kind 2 shows the search item and wires its action view, when there is one.
        searchMenuItem = menu.searchItem(SearchMenuHandler(this, 2))
        val shownHandler = SearchMenuHandler(this, 3)
        val hiddenHandler = SearchMenuHandler(this, 4)
        val clearedHandler = SearchClearedCallback.INSTANCE
        // Kinds 3 and 4 run when the search view is shown and hidden; the hide path also clears
        // lifecycleHolder and resets the query.
        toolbarWithSearch.setSearchActions(shownHandler, hiddenHandler, clearedHandler)
        return binding.root
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView so the lazily held layout manager is free to attach
        // to the recycler from the next onCreateView.
        binding.recycler.layoutManager = null
        super.onDestroyView()
        // Disposes everything added while this view existed but keeps the container usable for the
        // next view.
        lifecycleHolder.clear()
    }

    override fun onItemSelected(contact: Contact) {
        // External workspace members are refused with a snackbar, and no channel request is made.
        if (contact.externalWorkspaceMember) {
            val root: View = binding.root
            com.google.android.material.snackbar.Snackbar.make(root, root.resources.getText(R.string.messaging_cant_add_external_members), 0).show()
        } else {
            val contactsViewModel = viewModelLazy.value as CreateChannelContactsListViewModel
            val addAction = AddContactAction(0, contactsViewModel, contact)
            // observeOn(mainScheduler) delivers the response, and any error, on that scheduler to
            // the consumers below.
            val contactCallback = { _: Unit -> contactsViewModel.channelsRepository.createSingleChannel(contact).observeOn(mainScheduler) }
            val contactFunction = io.reactivex.functions.Function<Unit, io.reactivex.SingleSource<com.quaranix.messenger.android.io.model.receive.ChannelResponse>> { contactCallback(it) }
            val firstCallback = AddContactCallback(contactsViewModel, 0)
            val firstConsumer = io.reactivex.functions.Consumer<Unit> { firstCallback(it) }
            // On subscribe, addAction supplies the Unit resource, contactFunction turns it into
            // the createSingleChannel call, and firstCallback is the disposer; in Single.using's
            // default eager mode the disposer runs before the success or error consumer, and it
            // also runs on disposal.
            val completable: io.reactivex.Single<com.quaranix.messenger.android.io.model.receive.ChannelResponse> = io.reactivex.Single.using(addAction, contactFunction, firstConsumer)
            val completeCallback = AddContactCallback(contactsViewModel, 1)
            val completeConsumer = io.reactivex.functions.Consumer<com.quaranix.messenger.android.io.model.receive.ChannelResponse> { completeCallback(it) }
            val errorCallback = AddContactCallback(contactsViewModel, 2)
            val errorConsumer = io.reactivex.functions.Consumer<Throwable> { errorCallback(it) }
            val observer = io.reactivex.internal.observers.ConsumerSingleObserver(completeConsumer, errorConsumer)
            completable.subscribe(observer)
            // The subscription is held by the view model's disposables, not lifecycleHolder, so
            // neither onDestroyView nor hiding the search view cancels it.
            contactsViewModel.disposables.add(observer)
        }
    }
}
