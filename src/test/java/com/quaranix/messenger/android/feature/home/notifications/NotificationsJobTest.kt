package com.quaranix.messenger.android.feature.home.notifications

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.notifications.NotificationsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.texts
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.firebase.CoyoFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Notifications (job 17): the list from the homepage's bell, a notification read; a push message shown. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsJobTest {


    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Each item scrolled into view in turn: the rows are taller than the screen here.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            list.scrollToPosition(position)
            list.layout(0, 0, 1080, 4000)
            list.layoutManager?.findViewByPosition(position)
        }
    }

    @Test
    fun theBellOpensTheListAndATapMarksOneRead() {
        val home = AppStart.signedInHome()
        val bell = AppStart.waitFor { home.toolbarBinding.toolbar.findViewById<View>(R.id.menuItemNotifications)?.takeIf { it.isShown } }
        bell!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NotificationsActivity::class.java.name, intent?.component?.className)
        val (screen, _) = AppStart.launch(NotificationsActivity::class.java, intent)
        val list = screen.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single().binding.notificationsFragmentRecyclerView
        fun row(text: String) = AppStart.waitFor { rows(list).firstOrNull { r -> texts(r).any { text in it } } }
        fun badge(text: String) = row(text)!!.findViewById<View>(R.id.notificationBadge)!!.visibility
        assertTrue(row("Dirk Olsen mentioned you in a post") != null)
        val comment = row("Ben Kohl commented on the post by Anna Berg")!!
        assertEquals(View.VISIBLE, badge("Ben Kohl commented"))

        comment.performClick()
        val stored = AppStart.waitFor {
            runBlocking { AppStart.api().getNotifications(listOf(), 0, 20, "created,desc").body() }?.content?.takeIf { n -> n.single { it.id == "n1" }.clicked }
        }
        assertEquals(false, stored?.single { it.id == "n2" }?.clicked)
        assertEquals(View.GONE, AppStart.waitFor { badge("Ben Kohl commented").takeIf { it == View.GONE } })
    }

    @Test
    fun aPushMessageIsPostedAsANotification() {
        AppStart.signedInHome()
        val service = Robolectric.buildService(CoyoFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("engage@fcm.googleapis.com").setMessageId("m-1")
            .addData("eventType", "chat-message-created").addData("title", "Ben Kohl").addData("body", "The crane is ready.")
            .addData("target", """{"name":"channel","params":{"id":"c1"}}""").build())
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Ben Kohl", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("The crane is ready.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(service.getString(R.string.default_notification_channel_id), posted.channelId)
    }
}
