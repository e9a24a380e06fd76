/*
 * Runs one of two one-argument actions chosen by caseId. With 21 it takes a Boolean and either
 * schedules or cancels a periodic unique WorkManager job named "TimeTrackingWorker" for the
 * CoyoApplication target. Any other caseId sets the ProgressBar target's progress from a Float.
 * Both target and value are cast without checks, so a mismatched pair throws ClassCastException.
 */
package app.actions3

import android.widget.ProgressBar
import android.widget.TextView
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest.Builder as PeriodicWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import androidx.work.ExistingPeriodicWorkPolicy

/**
 * One function object shared by several callbacks: [caseId] selects the callback,
 * [target] is the value that callback works on.
 */
class ActionDispatcher(val target: Any?, val caseId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Every caseId other than 21 takes the progress branch, where the Float is truncated
        // toward zero, for example 42.9 sets progress 42.
        when (this.caseId) {
            21 -> {
                val enabled = value as Boolean
                val application = this.target as CoyoApplication
                if (enabled) {
                    val scheduler = application.analyticsScheduler()
                    // The job repeats each minute, needs a connected network and starts with no
                    // initial delay.
                    val request = PeriodicWorkRequestBuilder(
                        AnalyticsTrackingWorker::class.java,
                        1L,
                        TimeUnit.MINUTES,
                        1L,
                        TimeUnit.MINUTES
                    ).setConstraints(
                        Constraints(NetworkType.CONNECTED, false, false, false, true, -1L, -1L, LinkedHashSet<Nothing>().toSet())
                    ).addTag("TimeTrackingWorker").setInitialDelay(0L, TimeUnit.MILLISECONDS)
                        .build()
                    // KEEP leaves an already enqueued job of this name untouched, so repeated true
                    // values do not restart its schedule.
                    WorkManagerImpl.getInstance(scheduler.context).enqueueUniquePeriodicWork("TimeTrackingWorker", ExistingPeriodicWorkPolicy.KEEP, request)
                } else {
                    application.analyticsScheduler()
                    val workManager = WorkManagerImpl.getInstance(application.applicationContext)
                    // Cancels by the same unique name used when enqueuing, so a false value stops
                    // the job the true branch scheduled.
                    workManager.cancelUniqueWork("TimeTrackingWorker")
                }
                return Unit
            }
            else -> {
                (this.target as ProgressBar).progress = (value as Float).toInt()
                return Unit
            }
        }
    }
}
