package task

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import contactdetails.ShowSaveSuccess
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * The profile save's success (ContactDetailsCallback2), kind 0: edit mode ends, the screen shows that the profile was
 * saved, and the contact as the backend now holds it is fetched and stored (the details show it), its avatar and
 * cover becoming the ones the next save compares with. Written from its caller; no file of the first commit holds it.
 */
class ModelCallback(
    val model: ContactDetailsViewModel,
    val kind: Int,
) : Consumer<Any> {

    override fun accept(result: Any) {
        model.editable.postValue(false)
        model.events.postValue(ShowSaveSuccess)
        model.launch(model.ioContext) {
            val contact = model.contactRepository.fetchContact(model.contactSlugOrId)
            model.firstNameError.postValue(contact?.avatar)
            model.lastNameError.postValue(contact?.cover)
        }
    }
}
