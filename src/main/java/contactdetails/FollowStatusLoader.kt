/*
 * Asks the subscriptions API about the stored user id and this one contact id, and sets the
 * model's loading state to FOLLOWING or NOT_FOLLOWING; any exception goes to the error handler.
 */
package contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import app.model.Contact

internal suspend fun loadFollowStatus(
  model: ContactDetailsViewModel,
  contact: Contact
) {
  try {
    val subscriptions = model.contactsInteractor.api.getSubscriptions(
      model.sharedPrefsStorage.getUserId(),
      listOf(contact.contactId)
    )

    // An unsuccessful response leaves the loading state unchanged.
    if (subscriptions.isSuccessful) {
      val userSubs = subscriptions.body()
      model.loadingState.value = if (!userSubs.isNullOrEmpty()) {
        FollowState.FOLLOWING
      } else {
        FollowState.NOT_FOLLOWING
      }
    }
  } catch (e: Exception) {
    model.errorHandler.handle(e)
  }
}
