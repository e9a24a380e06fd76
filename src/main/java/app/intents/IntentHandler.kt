package app.intents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands an e-mail address or a phone number to the apps that handle it, behind a chooser titled
 * [chooserTitle]. Written from its callers (the widget adapter's user profile widget, contact
 * details), as no file of the first commit holds it; they construct it with a context.
 */
class IntentHandler(private val context: Context) {

    fun openEmail(email: String, chooserTitle: String) =
        startChooser(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)), chooserTitle)

    fun openPhone(phone: String, chooserTitle: String) =
        startChooser(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)), chooserTitle)

    /** The activity that opens links for a result (contact details' link fields). */
    val host: Activity get() = context as Activity

    fun openDialer(phone: String, chooserTitle: String) = openPhone(phone, chooserTitle)

    private fun startChooser(intent: Intent, chooserTitle: String) {
        context.startActivity(Intent.createChooser(intent, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
