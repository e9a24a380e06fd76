package app.actions2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Starts the app's screens and outside apps (browser, mail, store) from one activity.
 */
class IntentNavigator(@JvmField val activity: Activity) {

    @JvmField
    val context: Context = activity

    fun startActivity(intent: Intent) {
        activity.startActivity(intent)
    }

    fun startActivityIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    fun startIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    fun launch(intent: Intent) {
        activity.startActivity(intent)
    }

    fun openInBrowser(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens the link in the browser, as a Chrome custom tab would. */
    fun openInChromeTab(url: String) {
        openInBrowser(url)
    }

    fun sendEmail(address: String) {
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }

    /** Opens this app's page in the Play Store. */
    fun openStore() {
        openInBrowser("market://details?id=" + activity.packageName)
    }

    companion object {
        @JvmStatic
        fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
