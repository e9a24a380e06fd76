package com.quaranix.messenger.android.feature.home.notifications

import android.app.Notification
import android.app.NotificationManager
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notifications.DateHeaderDecoration
import app.notifications.NotificationsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.StandInUser
import app.start.texts
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import java.util.Calendar

/** Notifications (job 17): the list from the homepage's bell, a notification read; a push message shown. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsJobTest {


    /**
     * Measuring and laying out at a fixed 1080x4000 gives the list a size; until then it attaches
     * no children and findViewByPosition finds nothing.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Each item scrolled into view in turn: the rows are taller than the screen here.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            list.scrollToPosition(position)
            // scrollToPosition only requests a layout, and Robolectric draws no frames, so this
            // explicit layout applies the scroll before the lookup; positions that still have no
            // view are dropped by mapNotNull.
            list.layout(0, 0, 1080, 4000)
            list.layoutManager?.findViewByPosition(position)
        }
    }

    /** The notification list, opened from the homepage's bell. */
    private fun openList(): RecyclerView {
        val home = AppStart.signedInHome()
        // The bell is only a toolbar menu item view, so it is polled until it exists and is shown.
        val bell = AppStart.waitFor { home.toolbarBinding.toolbar.findViewById<View>(R.id.menuItemNotifications)?.takeIf { it.isShown } }
        bell!!.performClick()
        // Robolectric records the started activity instead of running it, so the test launches it
        // itself from the recorded intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NotificationsActivity::class.java.name, intent?.component?.className)
        val (screen, _) = AppStart.launch(NotificationsActivity::class.java, intent)
        // single() fails the test unless exactly one NotificationsFragment is attached.
        return screen.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single().binding.notificationsFragmentRecyclerView
    }

    @Test
    fun theBellOpensTheListAndATapMarksOneRead() {
        val list = openList()
        // Matches by substring and retries until a laid-out row contains the text, so rows that
        // load late are still found.
        fun row(text: String) = AppStart.waitFor { rows(list).firstOrNull { r -> texts(r).any { text in it } } }
        fun badge(text: String) = row(text)!!.findViewById<View>(R.id.notificationBadge)!!.visibility
        assertTrue(row("Dirk Olsen mentioned you in a post") != null)
        val comment = row("Ben Kohl commented on the post by Anna Berg")!!
        assertEquals(View.VISIBLE, badge("Ben Kohl commented"))
        AppStart.screenshot(androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.Fragment>(list).requireActivity(), java.io.File("target/screens/notifications.png"))

        // Only the tapped notification should change at the backend: n1 must turn clicked while n2
        // stays unclicked.
        comment.performClick()
        val stored = AppStart.waitFor {
            runBlocking { AppStart.api().getNotifications(listOf(), 0, 20, "created,desc").body() }?.content?.takeIf { n -> n.single { it.id == "n1" }.clicked }
        }
        assertEquals(false, stored?.single { it.id == "n2" }?.clicked)
        // The badge is polled as well, because the row is redrawn only after the list reloads.
        assertEquals(View.GONE, AppStart.waitFor { badge("Ben Kohl commented").takeIf { it == View.GONE } })
    }

    @Test
    fun aPushMessageIsPostedAsANotification() {
        AppStart.signedInHome()
        // The service is created directly and fed a RemoteMessage, with no real messaging
        // connection.
        val service = Robolectric.buildService(CoyoFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("engage@fcm.googleapis.com").setMessageId("m-1")
            .addData("eventType", "chat-message-created").addData("title", "Ben Kohl").addData("body", "The crane is ready.")
            .addData("target", """{"name":"channel","params":{"id":"c1"}}""").build())
        // single() also asserts that exactly one notification was posted for the message.
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Ben Kohl", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("The crane is ready.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The channel must come from the default_notification_channel_id resource.
        assertEquals(service.getString(R.string.default_notification_channel_id), posted.channelId)
    }

    @Test
    fun theListGroupsItsNotificationsUnderOneHeaderADay() {
        // The device's clock (Robolectric's own, which starts near 1970) set to the backend's: "today" is the same day for both.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // The stand-in's two notifications (n1, n2) dated yesterday at 11:00 and 11:30; Ben's comment on a new post of Anna's adds one of today.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 11); set(Calendar.MINUTE, 0) }.timeInMillis
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        (standIn.getDeclaredField("notifications").apply { isAccessible = true }.get(current) as List<*>).forEachIndexed { i, n ->
            n!!.javaClass.getMethod("put", String::class.java, java.lang.Long.TYPE).invoke(n, "created", yesterday + i * 1_800_000L)
        }
        // Posting as one user and commenting as another makes the backend create a notification
        // dated now for the post's author.
        val post = StandInUser("anna.berg", "harbor-2026").post("timeline/items", JSONObject().put("data", JSONObject().put("message", "Gate 4 opens at six."))).getString("id")
        StandInUser("ben.kohl", "quay-7-crane").post("comments", JSONObject().put("message", "On my way.").put("targetId", post).put("targetType", "timeline-item"))

        // Newest first: today's comment under "Today", then yesterday's two under one "Yesterday".
        val list = openList()
        // Laid out tall enough to hold every row: each row's header as the list's decoration draws it above the row
        // (none: null), with whether the row is Dirk's mention.
        fun headers() = list.run {
            // A 30000-pixel height attaches every row at once, so each child's header can be
            // checked without scrolling.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 30000)
            // Relies on the date decoration being the list's first item decoration.
            val decoration = getItemDecorationAt(0) as DateHeaderDecoration
            (0 until childCount).map { getChildAt(it) }.sortedBy { getChildAdapterPosition(it) }.map { row ->
                val header = if (decoration.hasHeader(row, this)) { decoration.updateHeader(row, this); texts(decoration.headerView).single() } else null
                // updateHeader fills the decoration's shared header view for this row, so its text
                // is read right after that call.
                header to texts(row).any { "Dirk Olsen mentioned you" in it }
            }
        }
        // Expected order: today's comment under "Today", the mention under "Yesterday", and the
        // second of yesterday's rows with no header because it shares the day. If three rows never
        // appear, the actual list is passed in so the failure shows it.
        assertEquals(listOf("Today" to false, "Yesterday" to true, null to false), AppStart.waitFor { headers().takeIf { it.size == 3 } } ?: headers())
    }
}
