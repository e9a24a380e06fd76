package app.task

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.channellist.ChannelListFragment
import app.content.ui.ContentAppFragment
import app.content.ui.initWidgets

/**
 * A list's pull to refresh. The channel list syncs its channels again, and the sync state shows in
 * the host's toolbar as the list observes it; the content app loads its widgets again.
 */
class RefreshListener(private val refresh: () -> Unit) : SwipeRefreshLayout.OnRefreshListener {
    constructor(fragment: ChannelListFragment) : this({ fragment.modelSyncer.triggerSync() })

    constructor(fragment: ContentAppFragment) : this({ fragment.viewModel.initWidgets() })

    override fun onRefresh() {
        refresh()
    }
}
