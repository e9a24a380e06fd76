package app.contacts.search2

import app.model.Contact
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelContactsListViewModel
import java.util.concurrent.Callable

/**
 * First step of adding a picked contact: marks the channel view model as creating a single channel
 * with [contact] (kind is the caller's branch, 0).
 */
class AddContactAction(
    @JvmField val kind: Int,
    @JvmField val viewModel: CreateChannelContactsListViewModel,
    @JvmField val contact: Contact
) : Callable<Unit> {
    override fun call() {
        viewModel.contactsLiveData.setValue(CreatingSingleChannel(contact))
    }
}
