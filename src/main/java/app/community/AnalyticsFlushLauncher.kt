/*
 * Runs AnalyticsFlushJob in a new coroutine of the caller's scope and returns its Job for
 * cancelling or joining.
 */
package app.community

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AnalyticsFlushLauncher(private val manager: AnalyticsTracker) {
    fun start(scope: CoroutineScope): Job =
        scope.launch {
            AnalyticsFlushJob(manager).run()
        }
}
