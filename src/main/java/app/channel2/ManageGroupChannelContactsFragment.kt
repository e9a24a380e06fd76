/*
 * Manages a group channel's participant list on top of HiltDetailsFragment. It supplies the
 * selection view model, built through AssistedViewModelFactory's kind 0 and scoped to this
 * fragment, along with adapters and a layout manager computed lazily from indexed providers, and
 * it fixes selection to single mode. Submitting takes the channel id, group name and selected
 * contacts and calls chatRepository.updateChannel. It sets the action view model's loadState to
 * Loading first and sends the outcome to callbacks on that view model. onActivityCreated observes
 * loadState for the view's lifetime.
 */
package app.channel2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.di.RecordListFactory

import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.details.group.ManageGroupChannelContactsListViewModel
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter

import app.dispatch2.DispatchingObserver
import io.reactivex.Single
import feature.image.ImageLoader
import java.util.concurrent.Callable
import app.channel2.ChannelResult
import app.contacts.FunctionWrapper
import app.chat.DelegatingCallbacks
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.contacts2.SelectedContact
import app.contacts2.SelectedContactsViewModel
import javax.inject.Inject
import app.channel2.ChannelDetailsProvider as ManageGroupChannelContactsLazyValue
import app.channel2.ManageGroupChannelContactsLambda as ManageGroupChannelUpdateCallback

class ManageGroupChannelContactsFragment : HiltDetailsFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var baseManageGroupChannelContactsListViewModelFactory: RecordListFactory

    /**
     * Each lazy computes its value on first access, with the integer choosing what the provider
     * returns. Values are untyped and cast where they are read, so a wrong index fails there with
     * ClassCastException.
     */
    private val channelIdLazy = lazy(ManageGroupChannelContactsLazyValue(this, 0))
    private val groupNameLazy = lazy(ManageGroupChannelContactsLazyValue(this, 2))
    private val layoutManagerLazy = lazy(ManageGroupChannelContactsLazyValue(this, 4))
    private val selectedContactsAdapterLazy = lazy(ManageGroupChannelContactsLazyValue(this, 3))
    /**
     * Passing this fragment as the third argument selects the factory's kind-0 constructor. The
     * fragment's arguments serve as default saved-state args.
     */
    private val contactsListViewModel: SelectedContactsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { AssistedViewModelFactory(this, arguments, this) }
    )
    private val contactsAdapterLazy = lazy(ManageGroupChannelContactsLazyValue(this, 1))
    private val actionViewModel by viewModels<ManageGroupChannelContactsListViewModel>()

    override fun submitGroupUpdate() {
        val viewModel = actionViewModel
        val channelId = channelIdLazy.value as String
        val groupName = groupNameLazy.value as String
        // A null selection yields an empty member list. Otherwise each selected entry is unwrapped
        // to its contact.
        val members = (getContactsViewModel().selectedContacts.value as List<SelectedContact>?)?.map { it.contact } ?: emptyList()
        // Using the three-argument overload, the Loading state is set when the update is
        // subscribed. The cleanup callback is eagerly invoked before the success or error reaches
        // the observer.
        val update = Single.using(
            Callable { viewModel.loadState.value = ChannelResult.Loading },
            { _: Unit -> viewModel.chatRepository.updateChannel(channelId, members, groupName).observeOn(scheduler) },
            DelegatingCallbacks(26, ManageGroupChannelUpdateCallback(viewModel, 0))
        )
        // Callbacks 27 and 28 are the observer's success and error consumers, respectively.
        val observer = ConsumerSingleObserver(
            DelegatingCallbacks(27, ManageGroupChannelUpdateCallback(viewModel, 1)),
            DelegatingCallbacks(28, ManageGroupChannelUpdateCallback(viewModel, 2))
        )
        update.subscribe(observer)
        // The subscription is held in the view model's disposables, so disposing that container
        // cancels an update still in flight.
        viewModel.disposables.add(observer)
    }

    override fun getContactsViewModel(): SelectedContactsViewModel = contactsListViewModel

    override val contactsAdapter: BaseContactsAdapter<*, *>
        get() = contactsAdapterLazy.value as BaseContactsAdapter<*, *>

    /**
     * Returns false, so selection runs in single-select mode.
     */
    override fun isMultiSelectEnabled(): Boolean
        = false

    override val selectedContactsAdapter: SelectedContactsAdapter
        get() = selectedContactsAdapterLazy.value as SelectedContactsAdapter

    override fun createLayoutManager(): LinearLayoutManager
        = layoutManagerLazy.value as LinearLayoutManager

    override fun onSelectionChanged(selectedContacts: List<*>) {
        // Enables the add button on any selection change, whatever the list's contents, even if it
        // is empty.
        binding.addButton.isEnabled = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is tied to this fragment's view lifecycle, so load-state updates stop arriving
        // once the fragment's view is destroyed.
        actionViewModel.loadState.observe(viewLifecycleOwner, DispatchingObserver(this, 9))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root view comes from super.onCreateView; the toolbar is reached through binding only
        // after that call.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        val searchToolbar: Toolbar = binding.toolbar.binding.searchToolbar
        searchToolbar.title = getString(R.string.messaging_channel_manage_participants_title)
        return rootView
    }
}
