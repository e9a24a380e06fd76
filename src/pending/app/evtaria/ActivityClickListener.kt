/*
 * Dispatches a click on EvtaRiaDetailActivity by mode: 0 calls onHeaderClicked, 1 toggles
 * subscription, and any other value calls onCloseClicked.
 */
package app.evtaria

import android.view.View
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity

class ActivityClickListener(private val activity: EvtaRiaDetailActivity, private val str: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    if (str != 0) {
      if (str != 1) return EvtaRiaDetailActivity.onCloseClicked(activity)
      activity.viewModel.toggleSubscription()
      return
    }
    EvtaRiaDetailActivity.onHeaderClicked(activity)
  }
}
