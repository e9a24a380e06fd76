package advocacy.ui

import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import app.collect.ViewCollector as ShareResultCollector
import com.facebook.share.widget.ShareDialog

/**
 * Hands every share result of the view model to the collector. The flow is a shared flow,
 * so this never returns normally.
 */
suspend fun observeShareFlow(activity: ShareToExternalNetworkActivity, target: ShareDialog) {
    // The collector is built with kind 7 and gets the activity and target it acts on for each
    // result.
    activity
        .viewModel
        .resultState
        .collect(ShareResultCollector(7, activity, target))
}
