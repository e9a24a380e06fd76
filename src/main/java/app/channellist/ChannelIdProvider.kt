/*
 * Maps between channel ids and adapter positions for the selection library, looking only at view
 * holders the RecyclerView currently holds, so ids of rows without a holder resolve to null or
 * NO_POSITION.
 */
package app.channellist

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.selection.ItemKeyProvider

class ChannelIdProvider(
    private val recyclerView: RecyclerView,
) : ItemKeyProvider<String>(SCOPE_MAPPED) {
    override fun getKey(adapterPosition: Int): String? {
        // The cast throws if the holder at that position is not a ChannelItemViewHolder.
        val holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition) as ChannelItemViewHolder? ?: return null
        return holder.currentItem?.channelId
    }

    override fun getPosition(key: String): Int {
        for (i in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? ChannelItemViewHolder ?: continue
            if (holder.currentItem?.channelId == key) return holder.adapterPosition
        }
        return RecyclerView.NO_POSITION
    }
}
