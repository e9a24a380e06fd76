package app.activitybase

import app.actions2.IntentNavigator
import com.quaranix.messenger.android.io.model.receive.AppResponse

/**
 * What the apps screens of one activity share: opening an app, through the activity's navigator.
 */
class SharedAppsViewModel(private val navigator: IntentNavigator) {

    /** A feed app (a key of FeedsViewModel.FEED_TABS) opens on its own screen. */
    fun openFeedApp(app: AppResponse) {
        navigator.onAppClick(app)
    }

    /**
     * The app's address in the web client, as DeepLinkRouter reads it:
     * https://domain/(pages|workspaces)/sender/apps/key/app.
     */
    fun getAppUrl(app: AppResponse): String =
        "https://${navigator.sharedPrefsStorage.getDomain()}/${app.senderType ?: "page"}s/" +
            "${app.senderSlug ?: app.senderId}/apps/${app.key}/${app.slug ?: app.id}"
}
