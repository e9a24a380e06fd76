/*
 * After a 50 ms delay, clears the light-status-bar flag so the status bar icons draw light, then
 * colours the status bar with action_color.
 */
package app.home.badges

import android.view.View
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import app.image.JsonMapConverter
import kotlinx.coroutines.delay

class StatusBarColorUpdater(val activity: HomeActivity) {
    suspend fun run() = delay(50L).also {

        activity.window.decorView.apply {
            // Masking with the inverted flag keeps all other visibility flags.
            systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        activity.window.statusBarColor = JsonMapConverter.resolveColor(activity.window.context, R.color.action_color)
    }
}
