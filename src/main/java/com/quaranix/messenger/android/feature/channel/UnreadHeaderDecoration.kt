package com.quaranix.messenger.android.feature.channel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.channel.ChannelBaseActivity
import app.channel.StickyHeaderDecoration
import app.sharereceiver.PaddedFrameLayout

/**
 * Draws a divider above the oldest unread message of the channel's message list. Written from its
 * readers (ChannelComponentFactory kind 2, CombinedHeaderDecoration, which shows [headerView], and
 * DispatchingObserver kind 5, which sets [footerHeight]). The list is reversed, newest message at
 * position 0, so the unread messages are the [footerHeight] rows at the bottom of the list.
 */
class UnreadHeaderDecoration(
    context: ChannelBaseActivity,
    private val adapter: MessageContactAdapter,
    viewModel: ChannelViewModel,
    channelId: String
) : StickyHeaderDecoration() {

    /** The divider, 8 dp of space above and below it. */
    @JvmField val headerView = PaddedFrameLayout(context, 8, 8, 0)

    /** How many of the newest rows are unread; 0 draws no divider. */
    @JvmField var footerHeight: Int = 0

    override fun hasHeader(child: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(child)
        return footerHeight > 0 && position == footerHeight - 1 && adapter.getMessageAt(position) != null
    }

    override fun getHeaderView(): View = headerView
}
