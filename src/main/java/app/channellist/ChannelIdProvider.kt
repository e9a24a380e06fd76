package app.channellist

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.selection.ItemKeyProvider

class ChannelIdProvider(
    private val recyclerView: RecyclerView,
) : ItemKeyProvider<String>(SCOPE_MAPPED) {
    /**
     * The holder at this position is assumed to be a ChannelsViewHolder; any other type throws on
     * the cast.
     */
    override fun getKey(adapterPosition: Int): String? {
        val holder = recyclerView.findViewHolderForAdapterPosition(adapterPosition) as ChannelItemViewHolder? ?: return null
        return holder.currentItem?.channelId
    }
}
