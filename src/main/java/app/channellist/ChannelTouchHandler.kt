/*
 * Finds the channel row under a touch point for the selection library and wraps its view holder in
 * ItemKey; returns null when no row is under the point.
 */
package app.channellist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.selection.ItemDetailsLookup

class ChannelTouchHandler(
    private val recyclerView: RecyclerView,
) : ItemDetailsLookup<String>() {
    override fun getItemDetails(event: MotionEvent): ItemKey? {
        val child = recyclerView.findChildViewUnder(event.x, event.y)
        return child?.let {
            recyclerView.getChildViewHolder(child) as ChannelItemViewHolder
        }?.let {
            ItemKey(it)
        }
    }
}
