/*
 * A contact picker for building a group. The fragment gets its SelectedContactsViewModel from a
 * factory built from itself and its arguments, and lazily creates its layout manager and both
 * adapters through ContactListFactory. submitGroupUpdate passes the selected members' contacts and
 * the current groupName to the navigator's group-name screen. A result for request code 1 that
 * carries a "groupName" extra replaces groupName, so a later submit sends that name. onCreateView
 * lets the base build the view, then sets the toolbar's title and text style.
 */
package app.contacts.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.contacts2.SelectedContactsViewModel
import app.channel2.AssistedViewModelFactory
import app.di.RecordListFactory
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactlist.BaseContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import feature.image.ImageLoader
import javax.inject.Inject

class GroupNameFragment : HiltComponentFragment() {
    // The delegate's getter takes another JVM name, so it does not clash with getContactsViewModel() below.
    @get:JvmName("contactsViewModelDelegate")
    private val contactsViewModel: SelectedContactsViewModel by viewModels(factoryProducer = { AssistedViewModelFactory(this, arguments, this) })

    @Inject
    lateinit var recordListFactory: RecordListFactory

    @Inject
    lateinit var imageLoader: ImageLoader

    private var groupName = ""
    /**
     * Each delegate casts a ContactListFactory to a function that returns the property's type and
     * calls it only on first read, so the layout manager and both adapters are made at most once
     * per fragment instance.
     */
    private val contactsLayoutManager: LinearLayoutManager by lazy(ContactListFactory(this, 2) as () -> LinearLayoutManager)
    override val selectedContactsAdapter: SelectedContactsAdapter by lazy(ContactListFactory(this, 1) as () -> SelectedContactsAdapter)
    private val baseContactsAdapter: BaseContactsAdapter<*, *> by lazy(ContactListFactory(this, 0) as () -> BaseContactsAdapter<*, *>)

    fun getViewModel(): SelectedContactsViewModel = contactsViewModel
    override fun getContactsViewModel(): SelectedContactsViewModel = contactsViewModel
    override val contactsAdapter: BaseContactsAdapter<*, *> get() = baseContactsAdapter
    fun supportsSearch(): Boolean = false

    fun getSelectedAdapter(): SelectedContactsAdapter = selectedContactsAdapter

    /** The group flow's toolbar state: its title reads "create group" where the base reads "create channel". */
    fun getGroupNameState(): GroupNameState = GroupNameState(getString(R.string.messaging_create_group_channel))
    override fun createLayoutManager(): LinearLayoutManager = contactsLayoutManager

    override fun submitGroupUpdate() {
        // Nothing happens when the selection is null or empty. With three members selected, three
        // contacts are passed along with groupName, which stays empty until a result has set it.
        val contacts = contactsViewModel.selectedContacts.value
        if (!contacts.isNullOrEmpty()) {
            contactsViewModel.selectedContacts.value?.let {
                intentNavigator().openGroupNameScreen(it.map { member -> member.contact }, groupName)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK and non-null data is handled, and a missing extra
        // leaves the previous name in place.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra("groupName")?.let {
                groupName = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        super.onCreateView(inflater, container, savedInstanceState).also {
            // The toolbar is set up after super.onCreateView has returned, and the view the base
            // built is what this method returns.
            val groupNameState = this.getGroupNameState()
            val toolbar = binding.toolbar.binding.searchToolbar
            toolbar.title = groupNameState.title
            val context = toolbar.context
            toolbar.setTitleTextAppearance(context, R.style.TextStyle_Engage_AppBarTitle_DetailScreen)
        }
}

/** What the group flow's toolbar shows. */
class GroupNameState(val title: String)
