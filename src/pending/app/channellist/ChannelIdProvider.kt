package app.channellist

import androidx.recyclerview.widget.RecyclerView
import itemkeys.IdProvider

class ChannelIdProvider(
    private val recyclerView: RecyclerView,
) : IdProvider() {
    /**
     * The holder at this position is assumed to be a ChannelsViewHolder; any other type throws on
     * the cast.
     */
    override fun getChannelId(adapterPosition: Int): String? {
        val holder = recyclerView.J(adapterPosition) as ChannelsViewHolder
        return holder.currentItem?.channelId
    }
}
