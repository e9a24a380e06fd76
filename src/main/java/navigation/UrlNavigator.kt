package navigation

import android.content.Context
import app.actions2.IntentNavigator

/**
 * Opens web links from a view that has only its context (the document row's web view link):
 * the link goes to the app that views it, as IntentNavigator.openUrl does.
 */
class UrlNavigator(private val context: Context) {
    fun navigate(url: String) = IntentNavigator.openUrl(context, url)
}
