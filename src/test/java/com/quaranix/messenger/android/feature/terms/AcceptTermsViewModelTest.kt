/*
 * Checks where AcceptTermsViewModel sends the user once it has loaded the terms. The terms come
 * from a MockWebServer through a Retrofit client with Moshi and RxJava2 adapters. Each viewModel()
 * call queues one terms response, builds a fresh model on the shared SessionPreferences and idles
 * the main looper, so the fetch and its result are in place before the assertions. The tests set
 * the preference flags before each viewModel() call.
 */
package com.quaranix.messenger.android.feature.terms

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.LazyDispatchers
import app.terms.TermsNavigationTarget
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import session.SessionApiHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcceptTermsViewModelTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, moshi)
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CoyoApiInterface::class.java)

    private fun viewModel(): AcceptTermsViewModel {
        // One response is queued per call, so the second test, which builds two models, gets one
        // response for each.
        server.enqueue(MockResponse().setBody("""{"id":"t1","language":"EN","title":"Terms","text":"Be kind","url":null}"""))
        val model = AcceptTermsViewModel(prefs, Schedulers.trampoline(), SessionApiHolder(prefs, null, api), api,
            ErrorHandler(), LazyDispatchers(), context.resources)
        // Runs the work posted to the main looper, where the fetched terms and the navigation
        // target are delivered.
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    /**
     * Shuts the server down after every test.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun termsAreFetchedAndASignedInUserWithoutAnAgreementDueGoesHome() {
        prefs.setLoggedIn(true)
        val model = viewModel()
        assertEquals("Be kind", model.terms.value!!.text)
        assertEquals(TermsNavigationTarget.HOME, model.acceptTerms.value)
    }

    @Test
    fun anAgreementDueOrNoSessionKeepsTheTermsScreen() {
        prefs.setLoggedIn(true)
        // The system-wide requirement is written under its raw preference key.
        prefs.rxPreferences.getBoolean("system_wide_terms_required").set(true)
        prefs.setHasToAgreeTerms(true)
        assertEquals(TermsNavigationTarget.ACCEPT_TERMS, viewModel().acceptTerms.value)

        // hasToAgreeTerms is still true from above; with the requirement off and no session, the
        // target is still ACCEPT_TERMS.
        prefs.rxPreferences.getBoolean("system_wide_terms_required").set(false)
        prefs.setLoggedIn(false)
        assertEquals(TermsNavigationTarget.ACCEPT_TERMS, viewModel().acceptTerms.value)
    }
}
