package app.evtaria

import app.database.converter.SessionPreferences
import com.quaranix.messenger.android.io.model.receive.AppResponse

/**
 * Turns an app response into the web link of its sender's own screen,
 * https://domain/(typeName)s/(senderId), which DeepLinkRouter opens (a page's link opens the
 * page). A response without a type name is taken as a page's.
 */
class AppUrlMapper(private val sharedPrefsStorage: SessionPreferences) {
    fun map(app: AppResponse): String =
        "https://${sharedPrefsStorage.getDomain()}/${app.typeName ?: "page"}s/${app.senderId}"
}
