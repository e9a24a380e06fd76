package com.quaranix.messenger.android.feature.feedbackreminder

import android.content.Context
import android.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.database.converter.SessionPreferences
import app.start.AppStartRunner
import com.quaranix.messenger.android.CoyoApplication
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Job 24, the feedback reminder: the app's start (`CoyoApplication.onCreate`) keeps the reminder's periodic work only for
 * the core domain and cancels it for any other. The domain is the one a user who signed in before left stored in the
 * app's preferences (`SessionPreferences`). A start on the core domain itself isn't tested: there the app's requests go to
 * that outside host (and the reminder's first run downloads the culture cards from another one); see the README.
 */
@RunWith(AppStartRunner::class)
class FeedbackJobTest {

    /** The app started on a device where a user signed in to [domain] before. */
    abstract class StartOn(private val domain: String) : CoyoApplication() {
        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(base)
            SessionPreferences(PreferenceManager.getDefaultSharedPreferences(base), base.resources, Moshi.Builder().build()).setDomain(domain)
        }
    }
    class StartOnStandIn : StartOn("127.0.0.1")

    @Test
    @Config(application = StartOnStandIn::class)
    fun theReminderIsCancelledForAnotherDomain() {
        assertEquals("127.0.0.1", CoyoApplication.instance.sharedPrefsStorage.getDomain())
        // None of the reminder's unique work left to run: cancelled, or never enqueued.
        val work = WorkManager.getInstance(CoyoApplication.instance).getWorkInfosForUniqueWork("FeedbackReminderWorker").get()
        assertTrue(work.none { it.state == WorkInfo.State.ENQUEUED })
    }
}
