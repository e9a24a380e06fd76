package app.widget

import android.webkit.JavascriptInterface

/**
 * The bridge a plugin widget's page calls as `Android.receiveMessage(data, origin)`: each message
 * the embedded plugin posts (its JSON data and the sender's origin) goes to [onMessage].
 */
class AndroidInterface(private val onMessage: (String, String) -> Any?) {

    @JavascriptInterface
    fun receiveMessage(data: String, origin: String) {
        onMessage(data, origin)
    }
}
