package com.quaranix.messenger.android.feature.main

import android.app.NotificationManager
import android.content.Intent
import app.home.DashboardFragment
import app.start.AppStart
import app.start.AppStartRunner
import com.google.firebase.messaging.RemoteMessage
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService
import androidx.lifecycle.ViewModelProvider
import app.onboard.OnboardingScreenState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The program's start: the application from the manifest, injected by its component, and the launcher's routing. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun aNewUserIsSentToOnboarding() {
        val (_, next) = AppStart.launchMain()
        assertTrue(CoyoApplication.instance.injected)
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
        assertEquals("127.0.0.1", CoyoApplication.instance.sharedPrefsStorage.getDomain())

        // The first screen the user sees, drawn and kept as the start's screenshot.
        val (onboarding, _) = AppStart.launch(OnBoardingActivity::class.java, next)
        val screenshot = AppStart.screenshot(onboarding, File("target/start-screen.png"))
        assertTrue(screenshot.length() > 0)
    }

    @Test
    fun aUserSignedInThroughOnboardingIsSentToTheHomepage() {
        val model = signIn("anna.berg", "harbor-2026")
        assertEquals(null, model.loginError.value)
        assertTrue(CoyoApplication.instance.sharedPrefsStorage.isLoggedIn())
        // The sign-in ends with the instance's features stored: the stand-in's include the personalized dashboard.
        assertTrue(AppStart.component().createSettingsStore().isPersonalizedDashboard)

        val (_, next) = AppStart.launchMain()
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // The homepage opens on its first tab, the dashboard.
        val (home, _) = AppStart.launch(HomeActivity::class.java, next)
        assertTrue(home.activeFragment is DashboardFragment)
    }

    @Test
    fun aSignedInUserWhosePasswordChangeIsEnforcedIsSentBackToOnboarding() {
        // Carla's password is temporary: signed in, she must change it before anything else.
        signIn("carla.diaz", "start123")
        AppStart.waitFor { CoyoApplication.instance.sharedPrefsStorage.isPasswordChangeEnforced().takeIf { it } }
        assertTrue(CoyoApplication.instance.sharedPrefsStorage.isLoggedIn())

        val (_, next) = AppStart.launchMain()
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
        // A task of its own: back can't return past the change.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    @Test
    fun aTappedChatPushOpensTheChannelItNames() {
        AppStart.signedInHome()
        val service = Robolectric.buildService(CoyoFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("engage@fcm.googleapis.com").setMessageId("m-2")
            .addData("eventType", "chat-message-created").addData("title", "Ben Kohl").addData("body", "Are you joining?")
            .addData("target", """{"name":"channel","params":{"id":"c1"}}""").build())
        // The notification's tap starts the launcher with the push's data as its extras.
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(posted.contentIntent).savedIntent

        val (_, next) = AppStart.launch(MainActivity::class.java, tap)
        assertEquals(SingleChannelActivity::class.java.name, next?.component?.className)
        assertEquals("c1", next?.getStringExtra("channelId"))
    }

    /** Signs [user] in through onboarding's own view model, as the app's component gives it to a screen. */
    private fun signIn(user: String, password: String): OnboardingViewModel {
        val (main, _) = AppStart.launchMain()
        val model = ViewModelProvider(main)[OnboardingViewModel::class.java]
        model.submitDomain("127.0.0.1", main.cacheDir) { }
        AppStart.waitFor { model.screenState.value.takeIf { it == OnboardingScreenState.LOGIN } }
        model.signIn(user, password)
        AppStart.waitFor { model.submitting.value?.takeIf { it } }
        AppStart.waitFor { model.submitting.value?.takeIf { !it } }
        return model
    }
}
