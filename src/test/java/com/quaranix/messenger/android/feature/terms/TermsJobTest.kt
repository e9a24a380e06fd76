/*
 * Runs sign-in flows against the app's backend under AppStartRunner. loginForm walks from the main
 * launch through OnBoardingActivity's welcome fragment to the login fragment and returns that
 * fragment's binding. The first test signs in a user who has not accepted the terms, follows the
 * next launch to AcceptTermsActivity, accepts, and expects HomeActivity. The second raises the
 * backend's minimum Android client version with an administrator's bearer token, using a direct
 * OkHttp call, and expects the forced update screen. A finally block sets the version back so
 * later sign-ins are not blocked.
 */
package com.quaranix.messenger.android.feature.terms

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ActivityTermsOfUseBinding
import app.databinding.EnforceAppUpdateBinding
import app.databinding.FragmentOnBoardingLoginBinding
import app.databinding.OnboardingWelcomeBinding
import app.onboard.OnboardingLoginFragment
import app.onboard.WelcomeFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.StandInUser
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.ForcedUpdateFragment
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Terms (job 3): a user who has not accepted the terms is routed to them after sign-in, accepts, reaches home; a too old app is told to update. */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class TermsJobTest {

    /**
     * The fragment currently placed in the onboarding activity's fragmentContainer, or null.
     */
    private fun OnBoardingActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** From the start through the welcome's "Let's go" to the login screen. */
    private fun loginForm(): Pair<OnBoardingActivity, FragmentOnBoardingLoginBinding> {
        // The second element of the pair is the intent the main activity starts next.
        val (_, next) = AppStart.launchMain()
        val (onboarding, _) = AppStart.launch(OnBoardingActivity::class.java, next)
        val welcome = AppStart.waitFor { onboarding.shown() as? WelcomeFragment }!!
        // Tapping the welcome screen's primary button replaces it with the login fragment.
        DataBindingUtil.getBinding<OnboardingWelcomeBinding>(welcome.requireView())!!.primaryButton.performClick()
        val login = AppStart.waitFor { onboarding.shown() as? OnboardingLoginFragment }!!
        return onboarding to DataBindingUtil.getBinding(login.requireView())!!
    }

    /** Dirk has not accepted the terms (no `termsAccepted` in the stand-in's data); the stand-in requires them (`termsRequired`). */
    @Test
    fun termsNotYetAcceptedAreShownAndAcceptedBeforeTheHomepage() {
        val (onboarding, form) = loginForm()
        form.editTextUsername.setText("dirk.olsen")
        form.editTextPassword.setText("pier-44-north")
        assertTrue(form.buttonLogin.performClick())
        val prefs = CoyoApplication.instance.sharedPrefsStorage
        AppStart.waitFor { prefs.isLoggedIn().takeIf { it } }
        // submitting turning false means the sign-in request has finished.
        AppStart.waitFor { onboarding.viewModel.submitting.value?.takeIf { !it } }
        // The settings sync stores the backend's terms requirement; the own contact says they wait for Dirk's answer.
        AppStart.waitFor { prefs.isAuthenticatedAndAgreed().takeIf { it } }

        val (_, next) = AppStart.launchMain()
        // With terms still to be accepted, a fresh main launch routes to AcceptTermsActivity
        // instead of home.
        assertEquals(AcceptTermsActivity::class.java.name, next?.component?.className)
        val (terms, _) = AppStart.launch(AcceptTermsActivity::class.java, next)
        // The binding is reached through the toolbar view inside the activity's layout.
        val binding = DataBindingUtil.findBinding<ActivityTermsOfUseBinding>(terms.findViewById<View>(R.id.toolbar)!!)!!
        AppStart.waitFor { binding.toolbar.title?.toString()?.takeIf { it == "Terms of use" } }
        assertEquals("Terms of use", binding.toolbar.title.toString())
        AppStart.screenshot(terms, java.io.File("target/screens/terms.png"))
        // The terms page is loaded as data with a base URL, so the text is read from the WebView
        // shadow's last such load.
        val page = AppStart.waitFor { shadowOf(binding.webView).lastLoadDataWithBaseURL?.data }!!
        assertTrue(page, page.contains("Use this intranet fairly and keep company data inside the company."))
        assertTrue(binding.acceptButton.isShown)

        // Accepting starts HomeActivity directly.
        assertTrue(binding.acceptButton.performClick())
        val home = AppStart.waitFor { shadowOf(terms).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        // The stand-in holds the acceptance: Dirk's own contact now says ACCEPTED.
        assertEquals("ACCEPTED", me("dirk.olsen", "pier-44-north").getString("termsAcceptance"))
        // After acceptance, a fresh main launch also goes straight to home.
        assertEquals(HomeActivity::class.java.name, AppStart.launchMain().second?.component?.className)
    }

    /** Once the backend's minimum Android version is above this app's (6.36.1), the app shows the forced update instead of the login. */
    @Test
    fun anOutdatedAppIsToldToUpdate() {
        val (onboarding, form) = loginForm()
        // Raised before the login click, so the version check made during sign-in sees the higher
        // minimum.
        setMinimumAndroidVersion("7.0.0")
        try {
            form.editTextUsername.setText("anna.berg")
            form.editTextPassword.setText("harbor-2026")
            assertTrue(form.buttonLogin.performClick())
            // The forced update shows in the cardStack container, and the bottom card is hidden.
            val update = AppStart.waitFor { onboarding.supportFragmentManager.findFragmentById(R.id.cardStack) as? ForcedUpdateFragment }!!
            assertTrue(DataBindingUtil.getBinding<EnforceAppUpdateBinding>(update.requireView())!!.enforceUpdateButton.isShown)
            assertEquals(View.GONE, onboarding.findViewById<View>(R.id.bottomCard)!!.visibility)
            // The user stays signed out when the app is too old.
            assertFalse(CoyoApplication.instance.sharedPrefsStorage.isLoggedIn())
        } finally {
            // Restores a minimum below the app's version even if an assertion above fails.
            setMinimumAndroidVersion("6.0.0")
        }
    }

    /**
     * Requests an OAuth token with the password grant, sending the credentials as a form body, and
     * returns the access_token field of the JSON reply.
     */
    private fun token(user: String, password: String) = JSONObject(client.newCall(Request.Builder().url("https://127.0.0.1/api/oauth/token")
        .post(FormBody.Builder().add("grant_type", "password").add("username", user).add("password", password).build()).build())
        .execute().use { it.body!!.string() }).getString("access_token")

    /**
     * Reads users/me as the given user through StandInUser and parses the reply as JSON.
     */
    private fun me(user: String, password: String) = JSONObject(StandInUser(user, password).get("users/me"))

    /** Anna, an administrator, sets the backend's minimum client version for Android. */
    private fun setMinimumAndroidVersion(version: String) {
        // Only the ANDROID entry varies; the IOS minimum is always sent as 6.0.0.
        val body = JSONObject().put("minimumClientVersions", JSONObject().put("ANDROID", version).put("IOS", "6.0.0")).toString()
        val code = client.newCall(Request.Builder().url("https://127.0.0.1/api/settings").header("Authorization", "Bearer " + token("anna.berg", "harbor-2026"))
            .put(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }
        // The settings update must answer 200, or the test fails here instead of at a later screen
        // check.
        assertEquals(200, code)
    }

    /**
     * Declared last but read only inside methods, which run after construction, so the order of
     * initializers does not matter.
     */
    private val client = OkHttpClient()
}
