@file:JvmName("Messages")

package app.messages

import android.app.Activity
import android.widget.Toast

/** Shows [message] to the user as a long toast over this screen. */
fun Activity.showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/** Shows the string resource [messageRes] to the user, as [showMessage]. */
fun Activity.showMessageRes(messageRes: Int) {
    showMessage(getString(messageRes))
}

/** The fill state of a paged list: FILLED when its current page holds items, else EMPTY. */
fun androidx.lifecycle.LiveData<out androidx.paging.PagedList<*>>.toPreviewModel(): com.quaranix.messenger.android.paging.UIPagedListState =
    if (value.isNullOrEmpty()) com.quaranix.messenger.android.paging.UIPagedListState.EMPTY
    else com.quaranix.messenger.android.paging.UIPagedListState.FILLED
