package app.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.RestrictionsManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponentImpl
import app.di.HiltBaseApplication
import app.di.WebSocketServiceConnection
import app.onboard.OnboardingScreenState
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.messenger.android.io.network.WebSocketService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Test helper for the program's start (under [AppStartRunner], which starts the backend stand-in): the device's part that
 * Robolectric leaves out (no managed configuration is an empty bundle, a bound service is created); and the launcher activity,
 * run until it starts the next screen.
 */
object AppStart {
    /** Launches [activity] (the launcher by default) and returns it with the intent of the screen it opened. */
    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): Pair<T, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        while (shadowOf(app).nextStartedActivity != null) Unit // screens opened before this launch are not its answer
        // Android creates a bound service and hands its binder to the connection; Robolectric only hands on a binder it is given.
        // The app binds it once, signed in: one service (one socket), made when the app is about to bind.
        val connection = ((app as HiltBaseApplication).generatedComponent() as AppComponentImpl).serviceStarterProvider.get() as WebSocketServiceConnection
        if (!connection.bound && connection.sharedPrefsStorage.isLoggedIn()) {
            val socket = Robolectric.buildService(WebSocketService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WebSocketService::class.java), socket.onBind(Intent(app, WebSocketService::class.java)))
        }
        val screen = Robolectric.buildActivity(activity, intent).setup().get()
        return screen to waitFor { shadowOf(screen).nextStartedActivity }
    }

    fun launchMain() = launch(MainActivity::class.java)

    /** Signs anna.berg in through onboarding's own view model (as StartTest does), then opens the homepage the launcher routes to. */
    fun signedInHome(): HomeActivity {
        val (main, _) = launchMain()
        val model = ViewModelProvider(main)[OnboardingViewModel::class.java]
        model.submitDomain("127.0.0.1", main.cacheDir) { }
        waitFor { model.screenState.value.takeIf { it == OnboardingScreenState.LOGIN } }
        model.signIn("anna.berg", "harbor-2026")
        waitFor { model.submitting.value?.takeIf { it } }
        waitFor { model.submitting.value?.takeIf { !it } }
        val (_, next) = launchMain()
        return launch(HomeActivity::class.java, next).first
    }

    /** Draws [screen]'s window into a PNG [file]. */
    fun screenshot(screen: Activity, file: File): File {
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun <T> waitFor(seconds: Int = 20, value: () -> T?): T? {
        val end = System.currentTimeMillis() + seconds * 1000L
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            result = value()
        }
        return result
    }
}
