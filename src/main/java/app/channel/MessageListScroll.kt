package app.channel

import android.view.View
import androidx.paging.PagedList
import app.channel.ChannelPresenter as MessageListScroller
import app.channel.ScrollTarget as ScrollMode

/**
 * The message list's delayed scrolls: the branches of the merged callback db.UiCallbackDispatcher
 * that ChannelCallback (tag 8: the presenter and the first unread position) and ChatObserver
 * (tag 9: the new page and the presenter) post to the list.
 */
class MessageListScroll(val tag: Int, val target: Any?, val argument: Any?) : (View) -> Unit {

    override fun invoke(view: View) = scrollIn(view)

    fun scrollIn(view: View) {
        when (tag) {
            8 -> {
                val scroller = target as MessageListScroller
                // Only acts while in first-unread mode. After one jump the mode switches to
                // last-message, so later layout passes skip this branch.
                if (scroller.scrollTarget == ScrollMode.SCROLL_TO_FIRST_UNREAD_MESSAGE) {
                    var position = argument as Int
                    // A negative position, for example when there is no unread index, is clamped
                    // to 0, the first item.
                    if (position < 0) {
                        position = 0
                    }
                    scroller.scrollTo(position)
                    scroller.scrollTarget = ScrollMode.SCROLL_TO_LAST_MESSAGE
                }
            }

            else -> {
                // Jumps to position 0 only when the list has items and the scroller is already in
                // last-message mode, that is after the first-unread jump has been made.
                if ((target as PagedList<*>).size > 0) {
                    val scroller = argument as MessageListScroller
                    if (scroller.scrollTarget == ScrollMode.SCROLL_TO_LAST_MESSAGE) {
                        scroller.scrollTo(0)
                    }
                }
            }
        }
    }
}
