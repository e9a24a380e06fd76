package com.quaranix.messenger.android.io.network

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.quaranix.messenger.android.feature.home.HomeActivity
import java.time.Duration
import timeline2.TimelineFragment
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.Data
import app.di.AppComponentImpl
import app.model.TimeTrackingEntity
import app.start.AppStart
import app.start.StandInUser
import app.sync2.AttachmentUploadManager
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.workmanager.StorageCleanupWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.start.AppStartRunner
import com.quaranix.messenger.android.CoyoApplication
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendStandIn
import java.io.File

/**
 * Job 25, the session check: the app's start queues the hourly [SessionCheckWorker] (a first sign-in then clears the
 * queued work, and the next start queues it again); the worker, built by the app's worker factory, asks the stand-in
 * for the session's CSRF token: a session the stand-in still holds keeps the token fetched at sign-in, one it ended
 * gets another, and the app signs out with its notice. The start also queues the daily storage clean-up, run here by the same factory,
 * as are the analytics upload and the file transfer, against the stand-in.
 */
@RunWith(AppStartRunner::class)
@Config(application = SessionCheckJobTest.NewDevice::class)
class SessionCheckJobTest {

    /** A new device's process has no WorkManager yet: drop the one an earlier test's app left in this JVM. */
    class NewDevice : CoyoApplication() {
        override fun attachBaseContext(base: Context) {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance"))
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            super.attachBaseContext(base)
        }
    }

    @Test
    fun anEndedSessionSignsTheAppOut() {
        val app = CoyoApplication.instance
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SessionCheckWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED to 3_600_000L, work.state to work.periodicityInfo!!.repeatIntervalMillis)
        AppStart.signedInHome()
        // The device is online (its network has internet access): offline, the check is only retried.
        online()
        val check = { TestListenableWorkerBuilder<SessionCheckWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build().doWork() }

        assertEquals(ListenableWorker.Result.success(), check())

        // Anna signs out on another device: the stand-in ends her sessions, the app's too.
        val other = OkHttpClient()
        val login = other.newCall(Request.Builder().url("https://127.0.0.1/api/oauth/token").post(FormBody.Builder()
            .add("grant_type", "password").add("username", "anna.berg").add("password", "harbor-2026").build()).build()).execute()
        val token = JSONObject(login.body!!.string()).getString("access_token")
        other.newCall(Request.Builder().url("https://127.0.0.1/api/logout").header("Authorization", "Bearer $token").post(FormBody.Builder().build()).build()).execute().close()
        // The first check kept the session: no sign-out ran (the worker starts one on the network scheduler and returns).
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(app.sharedPrefsStorage.isLoggedIn() && notifications.allNotifications.isEmpty())

        assertEquals(ListenableWorker.Result.success(), check())
        val notice = AppStart.waitFor { notifications.allNotifications.singleOrNull() }!!
        assertEquals("You have been signed out", notice.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(!app.sharedPrefsStorage.isLoggedIn())
    }

    /** The start queues the daily storage clean-up; the worker, built by the app's factory, forgets the paths of files gone. */
    @Test
    fun theDailyCleanUpForgetsAttachmentFilesThatAreGone() = runBlocking(Dispatchers.IO) {
        val app = CoyoApplication.instance
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("StorageCleanupWorker").get().single()
        assertEquals(WorkInfo.State.ENQUEUED to 86_400_000L, work.state to work.periodicityInfo!!.repeatIntervalMillis)
        val attachments = (AppStart.component().databaseProvider.get() as CoyoDatabase).queryDao()
        val kept = File.createTempFile("kept", ".pdf", app.cacheDir)
        attachments.insert(Attachment(id = "a1", channelId = "c1", contentType = AttachmentType.WORD, localUri = kept.path))
        attachments.insert(Attachment(id = "a2", channelId = "c1", contentType = AttachmentType.WORD, localUri = File(app.cacheDir, "gone.pdf").path))

        val worker = TestListenableWorkerBuilder<StorageCleanupWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertEquals(kept.path, (attachments.lookupAttachment("a1") as Attachment).localUri)
        assertNull((attachments.lookupAttachment("a2") as Attachment).localUri)
    }

    /**
     * The analytics upload (built by the app's factory) sends the finished time spans and the entities viewed, an article
     * reached and a page visited, to the stand-in under the signed-in user, and marks the events sent.
     */
    @Test
    fun theAnalyticsUploadSendsTimeSpansAndViewedEntities() {
        val app = CoyoApplication.instance
        AppStart.signedInHome()
        online()
        val database = AppStart.component().databaseProvider.get() as CoyoDatabase
        val tracker = AppComponentImpl.createCommunityTracker(AppStart.component())
        runBlocking(Dispatchers.IO) {
            database.newsRecordDao().insert(TimeTrackingEntity(0, 1000L, 5000L))
            tracker.saveAnalyticsEvent("p1", 1000L, 5000L, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STREAM)
            tracker.saveAnalyticsEvent("pg1", 2000L, 3000L, AnalyticsEventType.PAGE, null)
            val worker = TestListenableWorkerBuilder<AnalyticsTrackingWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
        }
        assertTrue(standIn("timeEntries").any { it.getString("userId") == "u1" && it.getLong("startTime") == 1000L && it.getLong("endTime") == 5000L })
        assertEquals(listOf("u1 reached p1", "u1 visited pg1"), standIn("analytics").map {
            "${it.getString("userId")} ${it.getString("kind")} ${it.optJSONObject("entity")?.getJSONObject("payload")?.getString("entityId") ?: it.getString("entity")}" })
        runBlocking(Dispatchers.IO) { database.query("SELECT COUNT(*) FROM analytics_data WHERE sentToServer = 0", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) } }
    }

    /**
     * A post Anna sees on the timeline (analytics on) for the view tracking's two seconds, once she scrolls past the
     * create-post row, is recorded when she leaves the tab (TimelineAnalyticsSender), and the analytics upload sends it to
     * the stand-in as reached. A tall screen: the rows' avatars load at the screen's size, so a row is about a screen high.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aPostSeenOnTheTimelineIsSentWithTheAnalyticsUpload() {
        val app = CoyoApplication.instance
        val home = AppStart.signedInHome()
        online()
        app.sharedPrefsStorage.rxPreferences.getBoolean("coyo_analytics_enabled").set(true)
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val timeline = home.activeFragment as TimelineFragment
        val list = timeline.binding.recyclerView
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        val createRow = AppStart.waitFor { idle(); list.getChildAt(0)?.takeIf { list.adapter!!.itemCount > 3 } }!!
        list.smoothScrollBy(0, createRow.height)
        val seen = AppStart.waitFor { idle(); timeline.viewModel.pendingItems.keys.firstOrNull() }!!
        home.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val database = AppStart.component().databaseProvider.get() as CoyoDatabase
        assertNotNull(AppStart.waitFor { runBlocking(Dispatchers.IO) { database.query("SELECT id FROM analytics_data WHERE id = ?", arrayOf(seen)).use { it.moveToFirst() } }.takeIf { it } })
        runBlocking(Dispatchers.IO) {
            val worker = TestListenableWorkerBuilder<AnalyticsTrackingWorker>(app).setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
        }
        assertTrue(standIn("analytics").map { "${it.getString("userId")} ${it.getString("kind")} ${it.optJSONObject("entity")?.getJSONObject("payload")?.getString("entityId")}" }
            .contains("u1 reached $seen"))
    }

    /** A document Ben sent in a chat, queued for download by the app's transfer manager: the worker (the app's factory) stores it in the attachments cache. */
    @Test
    fun theFileTransferDownloadsAChatAttachmentIntoTheCache() {
        val app = CoyoApplication.instance
        AppStart.signedInHome()
        StandInUser("ben.kohl", "quay-7-crane").send("c1", "The training plan", "Crane training.pdf")
        val attachment = runBlocking(Dispatchers.IO) { AppStart.api().getMessages("c1", size = 20, sort = "created,desc") }
            .body()!!.content.firstNotNullOf { it.attachmentResponse?.singleOrNull() }.toAttachment("c1")
        val transfers = AppStart.component().fileTransferManagerProvider.get() as AttachmentUploadManager
        transfers.enqueueUpload(attachment)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(attachment.id).get().single()

        runBlocking(Dispatchers.IO) {
            val input: Data = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
            val worker = TestListenableWorkerBuilder<FileTransferWorker>(app).setInputData(input).setWorkerFactory(app.workManagerConfiguration.workerFactory).build()
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
        }
        // Where the manager looks for the downloaded file (its name with the server's id, cut to the last 30 characters).
        assertEquals("%PDF-1.4\n%%EOF\n", File(transfers.localPath(attachment)).readText())
    }

    /** The device is online: its network has internet access. */
    private fun online() {
        val connectivity = CoyoApplication.instance.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /** What the stand-in (started outside Robolectric's sandbox by AppStartRunner) holds under [field]. */
    private fun standIn(field: String): List<JSONObject> {
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        return (standIn.getDeclaredField(field).apply { isAccessible = true }.get(current) as List<*>).map { JSONObject(it.toString()) }
    }
}
