package com.quaranix.messenger.android.feature.onboard

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ChangePasswordBinding
import app.databinding.FragmentOnBoardingLoginBinding
import app.onboard.ChangePasswordFragment
import app.databinding.OnboardingWelcomeBinding
import app.onboard.OnboardingLoginFragment
import app.onboard.WelcomeFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.row
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity
import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import kotlin.concurrent.thread

/** Sign-in (job 2) through the screens: welcome, login with a wrong and then the right password, then home; an expired password changed first; single sign-on through the stand-in's provider. */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SignInJobTest {

    private fun OnBoardingActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun signInWithAWrongThenTheRightPassword() {
        val (_, next) = AppStart.launchMain()
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
        val (onboarding, _) = AppStart.launch(OnBoardingActivity::class.java, next)
        val welcome = AppStart.waitFor { onboarding.shown() as? WelcomeFragment }!!

        // "Let's go" submits the instance's domain (127.0.0.1) and opens the login screen.
        val welcomeBinding = DataBindingUtil.getBinding<OnboardingWelcomeBinding>(welcome.requireView())!!
        assertEquals(onboarding.getString(R.string.onboarding_lets_go_button), welcomeBinding.primaryButton.text.toString())
        assertTrue(welcomeBinding.primaryButton.performClick())
        val login = AppStart.waitFor { onboarding.shown() as? OnboardingLoginFragment }!!
        val form = DataBindingUtil.getBinding<FragmentOnBoardingLoginBinding>(login.requireView())!!
        AppStart.screenshot(onboarding, java.io.File("target/screens/sign-in.png"))

        // A wrong password: the error text shows on the login screen, which stays, and nobody is signed in.
        form.editTextUsername.setText("anna.berg")
        form.editTextPassword.setText("wrong-password")
        assertTrue(form.buttonLogin.performClick())
        AppStart.waitFor { form.loginErrorTextView.text.toString().takeIf { it.isNotBlank() } }
        assertEquals(onboarding.getString(R.string.auth_login_invalid_credentials_error), form.textViewValidationError.text.toString())
        assertTrue(form.errorBox.isShown)
        assertTrue(onboarding.shown() is OnboardingLoginFragment)
        assertFalse(CoyoApplication.instance.sharedPrefsStorage.isLoggedIn())

        // The right password signs in; the launcher then routes to the homepage.
        form.editTextPassword.setText("harbor-2026")
        assertTrue(form.buttonLogin.performClick())
        AppStart.waitFor { CoyoApplication.instance.sharedPrefsStorage.isLoggedIn().takeIf { it } }
        AppStart.waitFor { onboarding.viewModel.submitting.value?.takeIf { !it } }
        assertTrue(CoyoApplication.instance.sharedPrefsStorage.isLoggedIn())
        val (_, home) = AppStart.launchMain()
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
    }

    /** Carla's password is temporary (the stand-in's `temporaryPassword`): after sign-in she must change it, then her device is registered for push and her settings and the features are synced before home. */
    @Test
    fun anExpiredPasswordIsChangedBeforeTheHomepage() {
        val (_, next) = AppStart.launchMain()
        Robolectric.buildService(CoyoFirebaseMessagingService::class.java).create().get().onNewToken("push-carla")
        val (onboarding, _) = AppStart.launch(OnBoardingActivity::class.java, next)
        val welcome = AppStart.waitFor { onboarding.shown() as? WelcomeFragment }!!
        DataBindingUtil.getBinding<OnboardingWelcomeBinding>(welcome.requireView())!!.primaryButton.performClick()
        val login = AppStart.waitFor { onboarding.shown() as? OnboardingLoginFragment }!!
        val form = DataBindingUtil.getBinding<FragmentOnBoardingLoginBinding>(login.requireView())!!
        form.editTextUsername.setText("carla.diaz")
        form.editTextPassword.setText("start123")
        form.buttonLogin.performClick()

        val change = AppStart.waitFor { onboarding.shown() as? ChangePasswordFragment }!!
        val fields = DataBindingUtil.getBinding<ChangePasswordBinding>(change.requireView())!!
        // A wrong current password is refused by the backend and its message shows; the password stays.
        fields.currentPasswordField.setText("not-my-password")
        fields.newPasswordField.setText("harbor-crane-9")
        fields.confirmPasswordField.setText("harbor-crane-9")
        assertTrue(fields.submitButton.performClick())
        AppStart.waitFor { fields.messageView.text.toString().takeIf { it.isNotBlank() } }
        assertEquals(onboarding.getString(R.string.auth_change_password_incorrect_old_password_error), fields.messageView.text.toString())
        assertTrue(fields.messageView.isShown)
        assertTrue(CoyoApplication.instance.sharedPrefsStorage.isPasswordChangeEnforced())
        assertEquals(null, registeredPushToken("u3"))

        fields.currentPasswordField.setText("start123")
        assertTrue(fields.submitButton.performClick())
        // The change ends as a sign-in does: her own settings (her content language, DE) and the instance's features are synced first.
        AppStart.waitFor { onboarding.viewModel.submitting.value?.takeIf { !it && !CoyoApplication.instance.sharedPrefsStorage.isPasswordChangeEnforced() } }
        assertFalse(CoyoApplication.instance.sharedPrefsStorage.isPasswordChangeEnforced())
        assertEquals("DE", CoyoApplication.instance.sharedPrefsStorage.getContentLanguage())
        assertTrue(AppStart.component().createSettingsStore().isPersonalizedDashboard)
        assertEquals("push-carla", registeredPushToken("u3"))
        // The backend now holds the new password, not the old one.
        assertEquals(200, passwordGrant("carla.diaz", "harbor-crane-9"))
        assertEquals(401, passwordGrant("carla.diaz", "start123"))
        val (_, home) = AppStart.launchMain()
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
    }

    /**
     * Single sign-on: the login screen offers the stand-in's provider (its providers and SSO settings); its button opens the
     * provider's page in the browser, whose part the test plays: Anna signs in there and is sent to the app's redirect URI with
     * a one-time code. The callback screen, reached through the manifest's filter, trades it for her tokens and opens home.
     */
    @Test
    fun singleSignOnThroughTheProvidersPage() {
        val (_, next) = AppStart.launchMain()
        // The push token Firebase hands the app: the single sign-on registers the device with it.
        Robolectric.buildService(CoyoFirebaseMessagingService::class.java).create().get().onNewToken("push-sso")
        val (onboarding, _) = AppStart.launch(OnBoardingActivity::class.java, next)
        val welcome = AppStart.waitFor { onboarding.shown() as? WelcomeFragment }!!
        DataBindingUtil.getBinding<OnboardingWelcomeBinding>(welcome.requireView())!!.primaryButton.performClick()
        val login = AppStart.waitFor { onboarding.shown() as? OnboardingLoginFragment }!!
        val form = DataBindingUtil.getBinding<FragmentOnBoardingLoginBinding>(login.requireView())!!
        assertTrue(row(form.authProviders, "Sign in with Harbor ID")!!.performClick())
        val browser = AppStart.waitFor { shadowOf(onboarding).nextStartedActivity }!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://127.0.0.1/web/auth/harbor-id?clientType=ENGAGE", browser.dataString)

        // A code the stand-in never issued: the callback screen goes back to onboarding, nobody is signed in.
        val (_, back) = AppStart.launch(ReceiveSsoCallbackActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("engage://sso?success=true&authorization_code=forged")))
        assertEquals(OnBoardingActivity::class.java.name, back?.component?.className)
        assertFalse(CoyoApplication.instance.sharedPrefsStorage.isLoggedIn())
        // The same redirect, delivered to a callback screen that already runs (opened without one), is handled alike.
        val running = Robolectric.buildActivity(ReceiveSsoCallbackActivity::class.java, Intent(Intent.ACTION_VIEW)).setup()
        running.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("engage://sso?success=true&authorization_code=forged")))
        assertEquals(OnBoardingActivity::class.java.name, AppStart.waitFor { shadowOf(running.get()).nextStartedActivity }?.component?.className)

        // The browser: the provider's page, its form sent with Anna's password, answered with a redirect to the app.
        val page = browser.dataString!!.toHttpUrl()
        val action = Regex("action=\"([^\"]+)\"").find(http.newCall(Request.Builder().url(page).build()).execute().use { it.body!!.string() })!!.groupValues[1]
        val redirect = http.newCall(Request.Builder().url(page.resolve(action)!!)
            .post(FormBody.Builder().add("username", "anna.berg").add("password", "harbor-2026").build()).build()).execute().use { it.header("Location") }!!
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(ReceiveSsoCallbackActivity::class.java.name, onboarding.packageManager.resolveActivity(callback, 0)?.activityInfo?.name)

        val (_, home) = AppStart.launch(ReceiveSsoCallbackActivity::class.java, callback)
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        assertTrue(CoyoApplication.instance.sharedPrefsStorage.isLoggedIn() && CoyoApplication.instance.sharedPrefsStorage.isSsoLogin())
        assertEquals("u1", CoyoApplication.instance.sharedPrefsStorage.getUserId())
        val (_, routed) = AppStart.launchMain()
        assertEquals(HomeActivity::class.java.name, routed?.component?.className)
    }

    /** The web login's client takes the signed-in user from the app's own host only: the same header from another site changes nothing. */
    @Test
    fun theWebLoginTakesTheUserOnlyFromTheAppsOwnHost() {
        AppStart.signedInHome()
        val prefs = CoyoApplication.instance.sharedPrefsStorage
        val user = prefs.getUserId()
        val (web, _) = AppStart.launch(WebLoginActivity::class.java, Intent())
        // The WebView asks its client off the main thread, where the database may be cleared.
        fun load(url: String) = thread {
            web.webViewClient.shouldInterceptRequest(web.binding.webView, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = false
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = mapOf("X-Coyo-Current-User" to "mallory")
            })
        }.join()
        load("https://other.example/page")
        assertEquals(user, prefs.getUserId())
        load("https://${prefs.getHost()}/web/login")
        assertEquals("mallory", prefs.getUserId())
    }

    /** The push token of the device that the stand-in (started outside Robolectric's sandbox) holds for the user, if any. */
    private fun registeredPushToken(userId: String): String? {
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        val users = standIn.getDeclaredField("users").apply { isAccessible = true }.get(current) as Map<*, *>
        return JSONObject(users[userId].toString()).optJSONObject("device")?.optString("token")
    }

    private val http = OkHttpClient.Builder().followRedirects(false).build()

    private fun passwordGrant(user: String, password: String) = OkHttpClient().newCall(Request.Builder().url("https://127.0.0.1/api/oauth/token")
        .post(FormBody.Builder().add("grant_type", "password").add("username", user).add("password", password).build()).build())
        .execute().use { it.code }
}
