/*
 * Handles a tap on the page info frame: a nonzero mode opens the page's link through the router,
 * while mode 0 toggles subscription unless the page is auto-subscribed.
 */
package app.evtaria

import android.view.View
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.persistence.data.Page

class PageInfoClickListener(private val fragment: PageInfoFragment, private val str: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    if (str != 0) {
      fragment.router.route(fragment.responseMapper.map(AppResponse.EMPTY.copy(senderId = fragment.pageId, typeName = "page")))
      return
    }
    val activity = fragment.subscriptionListener
    // Falls back to Page.lazyHolder.value when no page is loaded yet.
    val page = activity.viewModel.pageData.value?.value as Page? ?: Page.lazyHolder.value
    if (page.autoSubscribe) return
    activity.viewModel.toggleSubscription()
  }
}
