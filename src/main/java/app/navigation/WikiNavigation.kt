package app.navigation

import android.app.Activity
import app.actions2.IntentNavigator

/**
 * Opens one article of an app's wiki (WikiAppFragment's list): the wiki screen with the article,
 * the app and the sender the list came from.
 */
fun openWikiApp(activity: Activity, wikiArticleId: String?, appId: String?, senderId: String?) =
    IntentNavigator(activity).openWikiApp(wikiArticleId = wikiArticleId, appId = appId, senderId = senderId)
