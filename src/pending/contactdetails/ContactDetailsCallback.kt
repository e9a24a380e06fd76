/*
 * A single Function1 whose behaviour is chosen by the action number, letting one class serve as
 * several view model callbacks. Action 0 handles a channel response, 1 and 4 handle errors, and 2
 * handles a loaded contact. Action 3 tests whether a field entry differs from the contact, and any
 * other number picks the edit or save label. Each branch casts its argument to the type that
 * action expects, so a wrong type throws ClassCastException. Branches that only cause side effects
 * return Unit.
 */
package contactdetails

import app.model.Contact
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.ChannelResponse
import kotlinx.coroutines.launch
import livedata.transform

class ContactDetailsCallback(
    val model: ContactDetailsViewModel,
    val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (action) {
            
            // Turns emailEnabled off and emits the channel, built for the current user, as a
            // navigation event.
            0 -> {
                it as ChannelResponse

                model.emailEnabled.l(false)
                model.navigation.l(it.toChannel(model.sharedPrefsStorage.userId))
            }
            
            1 -> {
                onError((it as Throwable))
            }
            
            2 -> {
                it as Contact?
                if (it == null) {
                    model.launch(model.apiDispatcher) {
                        model.blockStatus()
                    }
                }
                return it?.run {
                    val currentUserId = model.sharedPrefsStorage.userId
                    // On the user's own profile the state becomes ME, and no follow status is
                    // loaded.
                    if (this.contactId == currentUserId) {
                        model.loadingState.l(FollowState.ME)
                    } else model.launch {
                        model.loadFollowStatus(this@run)
                    }
                    // The avatar is kept in firstNameError and the cover in lastNameError, and the
                    // click listener later reads them back.
                    this.avatar?.let { model.firstNameError.l(it) }
                    this.cover?.let { model.lastNameError.l(it) }

                    val customProperties = this.customProperties ?: emptyMap()
                    // Keeps only profile field keys present in customProperties; emailEnabled is
                    // true when any remain, and the list is stored in emails.
                    model.translationProvider.profileFields.transform { keys ->
                        keys.filter { customProperties.containsKey(it) }
                    }.transform {
                        model.emailEnabled.l(it.isNotEmpty())
                        model.emails = it
                    }
                }
            }
            
            3 -> {
                it as Map.Entry<*, *>
                // Returns true when the entry's value differs from the contact's field. A missing
                // contact or field compares as an empty string, so ("city", "") with no contact
                // gives false.
                return it.value != (model.contact.d()?.run {
                    this.getField(it.key as String)
                } ?: "")
            }
            
            4 -> {
                onError((it as Throwable))
            }
            
            else -> {
                it as Boolean?
                if (model.editable.d() == true) return model.liveString(R.string.shared_save)
                return model.liveString(R.string.shared_edit)
            }
        }
        return Unit
    }

    fun onError(
        it: Throwable,
    ) {
        // Action 1 also turns emailEnabled off, while other actions show a generic snackbar after
        // the error is handled.
        when (action) {
            1 -> {
                model.emailEnabled.l(false)
                model.errorHandler.handle(it)
            }
            else -> {
                model.errorHandler.handle(it)
                model.snackbar.i(R.string.shared_something_went_wrong)
            }
        }
    }
}
