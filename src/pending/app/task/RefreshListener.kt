package app.task

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.channellist.ChannelListFragment

/**
 * The channel list's pull to refresh: the channels are synced again, and the sync state shows in
 * the host's toolbar as the list observes it.
 */
class RefreshListener(private val fragment: ChannelListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.modelSyncer.triggerSync()
    }
}
