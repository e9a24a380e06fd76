package com.quaranix.messenger.android.feature.feedbackreminder

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.database.converter.SessionPreferences
import app.start.AppStart
import app.start.AppStartRunner
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.CoyoApplication
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Job 24, the feedback reminder: the app's start (`CoyoApplication.onCreate`) keeps the reminder's periodic work only for
 * the core domain and cancels it for any other. The domain is the one a user who signed in before left stored in the
 * app's preferences (`SessionPreferences`). The core domain (`core.platform.example`) and the cards' download host
 * (`core.workplace.example`) are names the tests' JVM resolves to this machine (`stubs/backend/hosts`), where the stand-in
 * answers them.
 */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class FeedbackJobTest {

    /** The app started on a device where a user signed in to [domain] before. */
    abstract class StartOn(private val domain: String) : CoyoApplication() {
        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(base)
            SessionPreferences(PreferenceManager.getDefaultSharedPreferences(base), base.resources, Moshi.Builder().build()).setDomain(domain)
        }
    }
    class StartOnStandIn : StartOn("127.0.0.1")
    /** On the core domain, on a Monday at ten: a day and hour the reminder's default frequency (occasionally) is due. */
    class StartOnCoreOnMonday : StartOn("core.platform.example") {
        override fun attachBaseContext(base: Context) {
            DateTimeUtils.setCurrentMillisFixed(DateTime(2026, 3, 2, 10, 0).millis)
            // The app's own process names its package, as on a device (Robolectric leaves it out); WorkManager runs work at once
            // only in the app's default process.
            base.applicationInfo.processName = base.packageName
            // A new device's process has no WorkManager yet: drop the one an earlier test's app left in this JVM.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            super.attachBaseContext(base)
        }
    }

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    @Config(application = StartOnCoreOnMonday::class)
    fun theCoreDomainsReminderOpensTheCultureCards() {
        val app = CoyoApplication.instance
        // The start queued the hourly reminder, and WorkManager runs it: the cards downloaded (from core.workplace.example,
        // this machine), then the reminder shown.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val reminder = AppStart.waitFor { notifications.allNotifications.singleOrNull() }!!
        assertEquals("Time for feedback", reminder.extras.getString(Notification.EXTRA_TITLE))
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("FeedbackReminderWorker")
        assertEquals(3_600_000L, AppStart.waitFor { work.get().singleOrNull { it.state == WorkInfo.State.ENQUEUED } }!!.periodicityInfo!!.repeatIntervalMillis)
        // Its tap opens the cards: the twelve pictures of the stand-in's zip, unpacked in the cache, each card drawn from one.
        val (cards, _) = AppStart.launch(FeedbackCultureCardsActivity::class.java, shadowOf(reminder.contentIntent).savedIntent)
        val list = cards.findViewById<RecyclerView>(R.id.feedbackCultureCardsList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        assertEquals(12, list.adapter!!.itemCount)
        assertTrue(FeedbackReminderWorker.CARD_FILE_NAMES.all { File(app.cacheDir, it).length() > 0 })
        val first = list.getChildAt(0).findViewById<ImageView>(R.id.feedbackCultureCardImage)!!
        assertTrue(AppStart.waitFor { first.drawable } is BitmapDrawable)
        AppStart.screenshot(cards, java.io.File("target/screens/feedback.png"))
    }

    @Test
    @Config(application = StartOnStandIn::class)
    fun theReminderIsCancelledForAnotherDomain() {
        assertEquals("127.0.0.1", CoyoApplication.instance.sharedPrefsStorage.getDomain())
        // None of the reminder's unique work left to run: cancelled, or never enqueued.
        val work = WorkManager.getInstance(CoyoApplication.instance).getWorkInfosForUniqueWork("FeedbackReminderWorker").get()
        assertTrue(work.none { it.state == WorkInfo.State.ENQUEUED })
    }
}
