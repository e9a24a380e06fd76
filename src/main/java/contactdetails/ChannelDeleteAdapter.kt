package contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel

/**
 * The profile save's failure (ContactDetailsCallback2), kind 4: the error goes to the error handler and the screen
 * shows that the save failed (ShowSaveError); edit mode stays open. Written from its caller; no file of the first
 * commit holds it.
 */
internal class ChannelDeleteAdapter(
  val model: ContactDetailsViewModel,
  val kind: Int,
) : Function1<Any?, Unit> {

  override fun invoke(error: Any?) {
    model.errorHandler.handle(error as Throwable)
    model.events.postValue(ShowSaveError)
  }
}
