package com.quaranix.messenger.android.io.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import app.community.AnalyticsTracker
import app.community.FeedRepositoryListener
import app.community.TimeTrackingSync
import app.community.TokenRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.TimeTrackingEntity
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The analytics upload worker posts the finished time spans and the unsent events, and marks the events sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsTrackingWorkerTest {

    @Test
    fun uploadsTimeSpansAndUnsentEvents() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        preferences.setLoggedIn(true)
        preferences.setAccessToken("tok")
        preferences.setUserId("u-1")
        val server = MockWebServer()
        repeat(3) { server.enqueue(MockResponse()) }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        val dao = database.newsRecordDao()
        dao.insert(TimeTrackingEntity(0, 1000L, 5000L))
        val timeTracking = TimeTrackingSync(dao, preferences, ErrorHandler(), api, TokenRepository(preferences), Dispatchers.IO)
        val tracker = AnalyticsTracker(Dispatchers.IO, database, preferences, ErrorHandler(), api, object : FeedRepositoryListener {})
        tracker.saveAnalyticsEvent("post-1", 1000L, 5000L, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STREAM)
        tracker.saveAnalyticsEvent("page-1", 2000L, 3000L, AnalyticsEventType.PAGE, null)
        val worker = TestListenableWorkerBuilder<AnalyticsTrackingWorker>(context).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                AnalyticsTrackingWorker(appContext, workerParameters, preferences, timeTracking, tracker)
        }).build()

        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        val spans = server.takeRequest()
        assertEquals("/api/time-tracking", spans.path)
        assertEquals("""{"timeEntries":[{"id":1,"startTime":1000,"endTime":5000}]}""", spans.body.readUtf8())
        assertEquals("/api/analytics/u-1/reached", server.takeRequest().path)
        assertEquals("/api/analytics/u-1/visited", server.takeRequest().path)
        database.query("SELECT COUNT(*) FROM analytics_data WHERE sentToServer = 1", null).use {
            it.moveToFirst()
            assertEquals(2, it.getInt(0))
        }
        server.shutdown()
        database.close()
    }
}
