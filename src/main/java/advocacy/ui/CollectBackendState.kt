/*
 * Observes the view model's timeline item for its post id, converts that LiveData to a flow and
 * hands each value to a FlowCollectorAdapter.
 */
package advocacy.ui

import androidx.lifecycle.asFlow
import app.flow.collectors.FlowCollectorAdapter
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkViewModel

suspend fun collectBackendState(m: ShareToExternalNetworkViewModel) {
    m.timelineRepository
        .observeTimelineItem(m.commsPostId)
        .asFlow()
        .collect(FlowCollectorAdapter(m, 6))
}
