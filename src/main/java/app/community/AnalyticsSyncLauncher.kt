/*
 * Launches the analytics sync task for a tracker in a caller-supplied scope and returns its Job.
 */
package app.community

import app.community.AnalyticsTracker as AnalyticsManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AnalyticsSyncLauncher {

    fun AnalyticsManager.launch(receiverScope: CoroutineScope): Job {
        // Inside launch, this is the coroutine scope, so the tracker is captured first.
        val analyticsManager = this
        return receiverScope.launch {
            AnalyticsSyncTask(analyticsEventManager = analyticsManager)()
        }
    }
}
