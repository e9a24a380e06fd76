/*
 * Links the app with a web frontend running in a WebView. sendHelloMessage runs a start script in
 * the page and marks initialized. The page calls postMessage with JSON, which is decoded into a
 * navigation event and passed to the CallBack or the timer. The lateinit fields must be set before
 * either path runs. A NavigationReset schedules a hello 15 seconds later, and an AuthServiceLogin
 * cancels any pending one and sends it at once.
 */
package app.web

import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.actions2.FeatureFlags
import app.database.converter.SessionPreferences
import app.model.NewsItem
import app.navigation.AuthServiceLogin
import app.navigation.WebLoginEvent as NavigationEvent
import app.navigation.NavigationReset
import app.navigation.ShowProfile
import app.navigation.Transition
import com.squareup.moshi.JsonAdapter
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Timer
import kotlin.concurrent.timerTask
import timber.log.Timber

/**
 * Send JavaScript messages to the WebView
 */
class JsBridge(
    private val adapter: JsonAdapter<NavigationEvent>,
    featureManager: FeatureFlags
) {

    /**
     * Receives the navigation requests of the frontend
     */
    interface CallBack {
        fun showProfile(event: ShowProfile)
        fun onTransition(transition: Transition)
        fun openNewsItem(newsItem: NewsItem)
    }

    /**
     * Reference to SharedPreferencesStorage
     */
    lateinit var sharedPrefsStorage: SessionPreferences

    lateinit var callBack: CallBack

    /**
     * True when the frontend is initialized
     */
    val initialized = MutableLiveData(false)

    /**
     * Reference to the WebView frontend
     */
    lateinit var webView: WeakReference<WebView>

    /** The host screen's file download listener and download-URL matcher (RichTextWidgetViewHolder sets them). */
    lateinit var webViewHelper: DownloadListener
    lateinit var fileUrlMatcher: FileUrlMatcher

    /**
     * This is a var because a cancelled Timer cannot schedule again, so AuthServiceLogin replaces
     * it with a new one after cancelling.
     */
    private var timer = Timer()

    /**
     * Send the initial hello JavaScript message to the WebView
     */
    fun sendHelloMessage() {
        // An older backend gets invokeMethod('{ "method": "engageHello" }'), and a supported one
        // gets the same call with "initialize".
        var helloMessage = "engageHello"
        // Use the new hello event if the backend supports it
        if (sharedPrefsStorage.isBackendVersionSupported()) {
            helloMessage = "initialize"
        }
        val script = "javascript:invokeMethod('{ \"method\": \"$helloMessage\" }');"
        // The WebView is held weakly: once it is collected no script runs, yet initialized is
        // still set. loadUrl is posted to the view because this can run on the JavaScript bridge
        // thread or the timer thread, and postValue is used for the same reason.
        webView.get()?.let { view ->
            view.post { view.loadUrl(script) }
        }
        initialized.postValue(true)
    }

    /**
     * fromJson throws IOException on malformed JSON, and nothing here catches it.
     */
    @Throws(IOException::class)
    @JavascriptInterface
    fun postMessage(event: String) {
        val log = Timber
        log.d("Got a postMessage call: $event")
        log.d("Event: ${adapter.fromJson(event)}")
        val navigationEvent = adapter.fromJson(event)
        // A null event is dropped, and so is any event type not matched below.
        navigationEvent?.let {
            when (it) {
                is ShowProfile -> callBack.showProfile(it)
                is NavigationReset -> timer.schedule(timerTask { sendHelloMessage() }, 15_000)
                is AuthServiceLogin -> {
                    timer.cancel()
                    timer = Timer()
                    sendHelloMessage()
                }
                is Transition -> {
                    // Transitions are filtered by name: news and error are dropped, and
                    // front.login and front.maintenance are only logged.
                    when (it.name) {

                        "news", "error" -> { }
                        "front.login" -> {
                            log.d("front.login Received as User is updated/deleted")
                        }
                        else -> {
                            // Every main.profile.* name is forwarded, while main.page.show and
                            // main.fileLibrary are forwarded only when they carry params.
                            if (it.name?.startsWith("main.profile.") == true) {
                                callBack.onTransition(it)
                            } else if (it.name == "main.page.show") {
                                if (it.params != null) callBack.onTransition(it)
                            } else if (it.name == "main.page.show.apps.blog.list.view") {
                                // Builds a NewsItem from three params; a missing key becomes the
                                // string "null" through toString, not a null.
                                it.params?.let { params ->
                                    val newsItem = NewsItem(
                                        params["id"].toString(),
                                        params["appIdOrSlug"].toString(),
                                        params["idOrSlug"].toString()
                                    )
                                    callBack.openNewsItem(newsItem)
                                }
                            } else if (it.name == "main.fileLibrary") {
                                if (it.params != null) callBack.onTransition(it)
                            } else if (it.name == "front.maintenance") {
                                log.i("FRONT")
                            } else {
                                // Any other name is forwarded only with a url outside /engage/;
                                // with no url nothing happens.
                                it.url?.let { url ->
                                    if (!url.startsWith("/engage/")) {
                                        callBack.onTransition(it)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
