/*
 * Drives OnboardingViewModel end to end over HTTPS against a BackendStandIn server on a free local
 * port, with real Retrofit, Room and preferences and Mockito mocks for the trackers, sync
 * launchers and web storage. The test walks the model through submitting a domain, a refused
 * password, a successful sign-in, a temporary password that forces a change, and the change
 * itself. The model delivers its results on the main-thread scheduler, so each step is followed by
 * waitFor or an explicit idle of Robolectric's main looper. The assertions then read the shared
 * SessionPreferences and the in-memory database that the model wrote.
 */
package com.quaranix.messenger.android.feature.onboard

import android.app.Application
import android.content.Context
import android.os.Looper
import android.webkit.WebStorage
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import app.actions2.FeatureFlags
import app.community.StringResolver
import app.community.TranslationsDb
import app.contact.sync.ContactSyncRepository
import app.contact.sync.UploadRepository
import app.content.BackendVersionChecker
import app.content.ContactSource
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.http.TokenRefreshInterceptor
import app.onboard.OnboardingScreenState
import app.persistence.dao.CustomTranslationDao
import app.sync2.AttachmentUploadManager
import app.sync2.ContactSyncCoordinator
import app.sync2.FileRepository
import app.sync2.MimeTypeResolver
import app.sync2.SyncLauncher
import app.sync2.SyncScope
import app.sync2.TokenRefresher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import messaging.AnalyticsTracker
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendStandIn
import syncmarker.SyncMarkerDaoFactory
import java.io.FileInputStream
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Job 2, sign-in against the backend stand-in: a domain, then a wrong password refused, then the right one signs in; a temporary password changed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewModelTest {

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        // Binding port 0 and closing the socket at once yields a port that is free at that moment,
        // which the server then binds.
        val port = ServerSocket(0).use { it.localPort }
        BackendStandIn.main(arrayOf(port.toString()))
        // The server's certificate is trusted only through this PKCS12 store, so a TLS client
        // built from it accepts the local server.
        val trust = KeyStore.getInstance("PKCS12").apply { FileInputStream("target/backend-stand-in-trust.p12").use { load(it, "changeit".toCharArray()) } }
        // A trust manager from the default factory, initialised with that store, trusts the
        // certificates the store holds instead of the system's.
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers[0] as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val moshi = Moshi.Builder().build()
        val prefs = SessionPreferences(app.getSharedPreferences("session", Context.MODE_PRIVATE), app.resources, moshi)
        prefs.rxPreferences.getString("api_context").set("token")
        val plain = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustManager).build()
        // The client copies the TLS setup of plain and adds TokenRefreshInterceptor. Its tracker,
        // refresher and Crashlytics are Mockito mocks, so calls to them do nothing and return
        // defaults.
        val client = plain.newBuilder().addInterceptor(TokenRefreshInterceptor(prefs, Mockito.mock(AnalyticsTracker::class.java),
            Mockito.mock(TokenRefresher::class.java), Mockito.mock(FirebaseCrashlytics::class.java), ErrorHandler())).build()
        // The base URL carries the random port, and RxJava2 calls are subscribed on
        // Schedulers.io(), so responses arrive off the test thread.
        val retrofit = Retrofit.Builder().baseUrl("https://127.0.0.1:$port/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).build()
        val api = retrofit.create(CoyoApiInterface::class.java)
        // allowMainThreadQueries is needed because the test reads the contact table directly from
        // its own thread.
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val translations = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        // Sets up WorkManager's test instance for this context, so that WorkManager.getInstance,
        // if the code under test calls it, finds an initialised manager.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val uploads = AttachmentUploadManager(Mockito.mock(FileRepository::class.java), Mockito.mock(UploadRepository::class.java), app,
            Mockito.mock(MimeTypeResolver::class.java))
        // Contacts use the real API and database, and sync markers are kept in their own "markers"
        // preferences file.
        val contacts = ContactSource(api, prefs, FeatureFlags(prefs), uploads, database.messageSyncMarkerDao(),
            ContactSyncRepository(database, prefs, SyncMarkerDaoFactory(app.getSharedPreferences("markers", Context.MODE_PRIVATE)), api, ErrorHandler()))
        val syncer = Mockito.mock(ContactSyncCoordinator::class.java)
        // Without this stub the mock would return null for coroutineContext. Work launched in it
        // with Unconfined starts at once on the caller's thread.
        Mockito.`when`(syncer.coroutineContext).thenReturn(Dispatchers.Unconfined)
        // AndroidSchedulers.mainThread() posts results to the main looper, and Robolectric runs
        // that looper only when it is idled.
        val model = OnboardingViewModel(prefs, BackendVersionChecker(retrofit.create(OnboardApiInterface::class.java), prefs), contacts, api,
            AndroidSchedulers.mainThread(), Mockito.mock(WebStorage::class.java), Mockito.mock(SyncLauncher::class.java), ErrorHandler(),
            memory, database, Dispatchers.IO, syncer, Mockito.mock(AnalyticsTracker::class.java), Mockito.mock(SyncScope::class.java),
            FeatureFlags(prefs), StringResolver(app, CustomTranslationDao(translations), api))

        // The callback asserts inside submitDomain that the domain check did not fail. The scheme
        // and the slash are stripped before the domain is stored, as the check below shows.
        model.submitDomain("https://127.0.0.1/", app.cacheDir) { failed -> assertFalse(failed) }
        waitFor { model.screenState.value == OnboardingScreenState.LOGIN }
        assertEquals(OnboardingScreenState.LOGIN, model.screenState.value)
        assertEquals("127.0.0.1", prefs.getDomain())

        // A password that differs from the right one by a single letter must be refused with the
        // backend's message and leave nobody signed in.
        model.signIn("anna.berg", "harbour-2026")
        waitFor { model.loginError.value != null }
        assertEquals("User name or password is not correct.", model.loginError.value)
        assertFalse(prefs.isLoggedIn())

        model.signIn("anna.berg", "harbor-2026")
        // Draining the looper first delivers whatever the model has already posted before the
        // polling starts.
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { model.submitting.value == false }
        assertEquals(null, model.loginError.value)
        assertTrue(prefs.isLoggedIn())
        assertEquals("u1", prefs.getUserId())
        // A successful sign-in also stores the user's own contact row, read here by id.
        database.query("SELECT displayName FROM contact WHERE id = ?", arrayOf("u1")).use {
            assertTrue(it.moveToFirst())
            assertEquals("Anna Berg", it.getString(0))
        }

        // A temporary password has to be changed first; a wrong old one is refused.
        model.signIn("carla.diaz", "start123")
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { model.submitting.value == false }
        // With a temporary password, signing in ends on the password-change screen instead of
        // completing.
        assertEquals(OnboardingScreenState.ENFORCE_PASSWORD_CHANGE, model.screenState.value)
        val errors = mutableListOf<Int>()
        // The callback records only messages that are shown, so the list counts visible errors.
        model.changePasswordTask("start124", "tide-2026-x", "tide-2026-x") { shown, message -> if (shown) errors += message }
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { model.submitting.value == false }
        // A wrong old password yields exactly one error, the resource for an incorrect old
        // password.
        assertEquals(listOf(R.string.auth_change_password_incorrect_old_password_error), errors)
        model.changePasswordTask("start123", "tide-2026-x", "tide-2026-x") { shown, message -> if (shown) errors += message }
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { model.submitting.value == false }
        assertFalse(prefs.isPasswordChangeEnforced())
        // The successful change added no error, so the list still holds only the first one.
        assertEquals(1, errors.size)
        // The in-memory databases are closed here because nothing else in the test releases them.
        database.close()
        memory.close()
        translations.close()
    }

    /**
     * Checks done up to 250 times. After each miss it sleeps 20 ms and idles the main looper,
     * about 5 s at most. It returns without failing, so a timeout surfaces in the assertion that
     * follows.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            if (!done()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }
}
