package contactdetails

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel
import io.reactivex.functions.Action

/**
 * The profile save's end (ContactDetailsCallback2), kind 0: emailEnabled, set while the save runs, is reset whether it
 * succeeded or failed. Written from its caller; no file of the first commit holds it.
 */
internal class ChannelUpdateAdapter(
  val model: ContactDetailsViewModel,
  val kind: Int,
) : Action {

  override fun run() {
    model.emailEnabled.postValue(false)
  }
}
