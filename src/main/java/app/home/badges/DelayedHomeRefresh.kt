/*
 * Waits 180 ms without blocking, then asks the home activity to refresh.
 */
package app.home.badges

import com.quaranix.messenger.android.feature.home.HomeActivity
import kotlinx.coroutines.delay

class DelayedHomeRefresh(val activity: HomeActivity) {
    suspend fun run() = delay(180L)
        .also { activity.refreshHome() }
}
