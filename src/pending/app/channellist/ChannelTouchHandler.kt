package app.channellist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import itemdetails.TouchActionBase

class ChannelTouchHandler(
    private val recyclerView: RecyclerView,
) : TouchActionBase() {
    /**
     * Returns null when no child lies under the touch point; a child that is not a
     * ChannelsViewHolder throws on the cast.
     */
    override fun createTouchAction(event: MotionEvent): ItemKey? {
        val child = recyclerView.findChildViewUnder(event.x, event.y)
        return child?.let {
            recyclerView.O(child) as ChannelsViewHolder
        }?.let {
            ItemKey(holder = it)
        }
    }
}
