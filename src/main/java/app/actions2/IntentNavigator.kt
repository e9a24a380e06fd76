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

    /** Starts one of the app's screens by class name, with the extras its view model reads. */
    private fun openScreen(className: String, vararg extras: Pair<String, Any?>) {
        val intent = Intent().setClassName(activity, className)
        for ((key, value) in extras) {
            when (value) {
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
            }
        }
        activity.startActivity(intent)
    }

    /** A missing id or slug opens nothing. ContactDetailsViewModel reads "contactId". */
    fun openContactDetailsSafely(contactSlugOrId: String?) {
        val contactId = contactSlugOrId ?: return
        openScreen("com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity", "contactId" to contactId)
    }

    /**
     * TimelineDetailsViewModel reads "timelineItemId" and "isStory"; the details screen reads no
     * extra for suppressComments or the analytics source.
     */
    @JvmOverloads
    fun openTimelineDetails(
        timelineItemId: String,
        suppressComments: Boolean = false,
        isStory: Boolean = false,
        analyticsSource: String? = null
    ) {
        openScreen(
            "com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity",
            "timelineItemId" to timelineItemId, "isStory" to isStory
        )
    }

    /** EventDetailViewModel reads "eventIdOrSlug". */
    fun openEventDetails(eventIdOrSlug: String) {
        openScreen("com.quaranix.messenger.android.feature.events.EventDetailsActivity", "eventIdOrSlug" to eventIdOrSlug)
    }

    fun openEventList() {
        openScreen("com.quaranix.messenger.android.feature.events.EventListActivity")
    }

    companion object {
        @JvmStatic
        fun openUrl(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
