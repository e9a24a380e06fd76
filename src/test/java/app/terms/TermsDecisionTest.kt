/*
 * Tests the terms screen's decisions against a mock server. Accepting the terms clears the
 * agreement flag and leads home. A failed decline reports an error and stays on the terms. A
 * successful decline signs out and leads to onboarding. Each view model first loads the terms, and
 * the helper consumes that request so that later takeRequest calls see only the decision's
 * request. The handler that receives the errors is shared between the test and the model.
 */
package app.terms

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ChannelEvent
import app.error.ErrorHandler
import app.image.LazyDispatchers
import com.quaranix.messenger.android.feature.terms.AcceptTermsViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import session.SessionApiHolder

/** Accepting the terms leads home, declining signs out to onboarding, a refused call shows an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsDecisionTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().build()
    private val prefs = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, moshi)
    private val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CoyoApiInterface::class.java)
    /**
     * Shared with the view model, so the test can read the error it reports.
     */
    private val errors = ErrorHandler()

    /**
     * Prepares a signed-in user u1 who must agree to the terms, builds the model and waits until
     * its terms load has finished.
     */
    private fun viewModel(): AcceptTermsViewModel {
        prefs.rxPreferences.getString("userId").set("u1")
        prefs.setLoggedIn(true)
        prefs.rxPreferences.getBoolean("system_wide_terms_required").set(true)
        prefs.setHasToAgreeTerms(true)
        // The English terms t1 that the model loads on creation; its language becomes the language
        // parameter of accept and decline.
        server.enqueue(MockResponse().setBody("""{"id":"t1","language":"EN","title":"Terms","text":"Be kind","url":null}"""))
        // Schedulers.trampoline runs the Rx work in the calling thread, so results are ready when
        // calls return.
        val model = AcceptTermsViewModel(prefs, Schedulers.trampoline(), SessionApiHolder(prefs, null, api), api,
            errors, LazyDispatchers(), context.resources)
        // Runs the main-looper tasks so that the load's results are posted.
        shadowOf(Looper.getMainLooper()).idle()
        // Consumes the terms request so the next takeRequest returns the decision's request.
        server.takeRequest()
        return model
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun acceptingClearsTheAgreementAndGoesHome() = runBlocking {
        val model = viewModel()
        // An empty 200 answer accepts the terms.
        server.enqueue(MockResponse())
        model.acceptTerms()
        assertEquals("/api/users/u1/terms/accept?language=EN", server.takeRequest().path)
        assertEquals(TermsNavigationTarget.HOME, model.acceptTerms.value)
        assertFalse(prefs.rxPreferences.getBoolean("has_to_agree_terms").get())
    }

    @Test
    fun decliningSignsOutToOnboardingAndARefusalShowsAnError() = runBlocking {
        val model = viewModel()
        // A 500 makes the first decline fail.
        server.enqueue(MockResponse().setResponseCode(500))
        model.declineTerms()
        // Idling the looper delivers the error to the handler.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChannelEvent.SOMETHING_WENT_WRONG, errors.errors.value)
        // After the failure the target stays on the terms screen.
        assertEquals(TermsNavigationTarget.ACCEPT_TERMS, model.acceptTerms.value)

        // Discards the failed decline's request before the retry.
        server.takeRequest()
        server.enqueue(MockResponse())
        model.declineTerms()
        assertEquals("/api/users/u1/terms/decline?language=EN", server.takeRequest().path)
        assertEquals(TermsNavigationTarget.ONBOARDING, model.acceptTerms.value)
        // A successful decline also marks the session as logged out.
        assertFalse(prefs.isLoggedIn())
    }
}
