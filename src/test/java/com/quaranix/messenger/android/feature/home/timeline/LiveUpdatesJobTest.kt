package com.quaranix.messenger.android.feature.home.timeline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.AppStart
import app.start.AppStartRunner
import app.start.layOut
import app.start.texts
import app.channellist.ChannelsFragment
import app.di.WebSocketServiceConnection
import app.start.StandInUser
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendStandIn
import timeline2.TimelineFragment

/** Live updates over the web socket (job 26): a like that Ben gives a post at the stand-in shows on Anna's open timeline (also after her socket reconnected), a message he sends in her open channel and as its last message in her open channel list (also one sent while her socket was closed, synced once it reconnected), his comment on her post as her notification, which a later comment on the post replaces. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveUpdatesJobTest {

    /** The like count shown on the list's row whose texts hold [text]. */
    private fun likes(list: RecyclerView, text: String): String? {
        layOut(list)
        // By adapter position: a changed row's old view, while its change animation runs, is no row of the list.
        val row = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull { r -> texts(r).any { text in it } }
        return row?.findViewById<TextView>(R.id.likeCount)?.text?.toString()
    }

    /** Waits for the stand-in to hold Anna's (u1) subscription of [destination] (with [toSubscribe]: a shared topic's,
     *  selecting that value), which her app's socket sends on its opening or as a screen asks for the topic: what the
     *  stand-in pushes there after this reaches her app ([now] false: waits for the stand-in to hold it no longer). */
    private fun subscribed(destination: String, toSubscribe: String? = null, now: Boolean = true) {
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val subscribed = standIn.getMethod("subscribed", String::class.java, String::class.java, String::class.java)
        AppStart.waitFor { (subscribed.invoke(null, "u1", destination, toSubscribe) == now).takeIf { it } }!!
    }

    /** Anna's timeline, opened on her homepage; its post p1 (no likes yet) listed, with its like topic subscribed at the stand-in. */
    private fun timeline(): TimelineFragment {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val timeline = home.activeFragment as TimelineFragment
        assertEquals("", AppStart.waitFor { likes(timeline.binding.recyclerView, "Welcome to the new intranet!") })
        subscribed("/topic/like.timeline-item", "p1.timeline-item")
        return timeline
    }

    /** Anna's channel list, opened on her homepage, with her messaging topic subscribed: the texts of its group channel's row. */
    private fun channelListRow(): () -> List<String>? {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val channels = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!.binding.channelList
        val row = { channels.run { layout(0, 0, 1080, 1920); (0 until childCount).map { texts(getChildAt(it)) }.firstOrNull { r -> r.any { "Terminal crew" in it } } } }
        AppStart.waitFor { row() }
        subscribed("/user/topic/messaging")
        return row
    }

    @Test
    fun aLikeBenGivesShowsOnAnnasTimelineWithoutARefresh() {
        val timeline = timeline()
        val list = timeline.binding.recyclerView
        val model = timeline.viewModel

        StandInUser("ben.kohl", "quay-7-crane").like("timeline-item", "p1", "u2")
        assertEquals("1", AppStart.waitFor { likes(list, "Welcome to the new intranet!")?.takeIf { it == "1" } })
        // It came as the socket's like event of the post, from Ben.
        val event = model.errorEvent.value as WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse
        assertEquals(listOf("p1", "u2", 1), event.content!!.let { listOf(it.target.id, it.sender.id, it.count) })
    }

    @Test
    fun aLikeBenGivesAfterAnnasSocketReconnectedShowsOnHerTimeline() {
        val timeline = timeline()
        // The stand-in closes Anna's socket (a server going away), and the test calls the service's connect(), as its
        // retry would: the timeline's like topics, which the server forgot with the old socket, are subscribed anew.
        val service = timeline.viewModel.webSocketSubscriptionManager.webSocketServiceStarter.webSocketService!!
        ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name).getMethod("drop", String::class.java).invoke(null, "u1")
        subscribed("/topic/like.timeline-item", "p1.timeline-item", now = false)
        AppStart.waitFor { (!service.isConnected()).takeIf { it } }!!
        service.connect()
        subscribed("/topic/like.timeline-item", "p1.timeline-item")

        StandInUser("ben.kohl", "quay-7-crane").like("timeline-item", "p1", "u2")
        assertEquals("1", AppStart.waitFor { likes(timeline.binding.recyclerView, "Welcome to the new intranet!")?.takeIf { it == "1" } })
    }

    @Test
    fun aMessageBenSendsShowsInAnnasOpenChannelWithoutARefresh() {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val channels = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!.binding.channelList
        AppStart.waitFor { channels.layout(0, 0, 1080, 1920); (0 until channels.childCount).map { channels.getChildAt(it) }
            .firstOrNull { row -> texts(row).any { "Terminal crew" in it } } }!!.performClick()
        val channel = AppStart.launch(GroupChannelActivity::class.java, shadowOf(home).nextStartedActivity).first
        val messages = channel.binding.messageList
        fun shown() = messages.run { layout(0, 0, 1080, 1920); (0 until childCount).flatMap { texts(getChildAt(it)) } }
        AppStart.waitFor { shown().takeIf { "Shift plan for next week is in the documents app." in it } }
        subscribed("/user/topic/messaging")

        StandInUser("ben.kohl", "quay-7-crane").send("c2", "Crane 3 is back in service")
        assertEquals(1, AppStart.waitFor { shown().count { it == "Crane 3 is back in service" }.takeIf { it > 0 } })
    }

    @Test
    fun aMessageBenSendsShowsAsItsChannelsLastMessageInAnnasOpenChannelList() {
        val row = channelListRow()

        StandInUser("ben.kohl", "quay-7-crane").send("c2", "Crane 3 is back in service")
        // The row's last message is Ben's, by his first name.
        assertEquals("Ben: Crane 3 is back in service", AppStart.waitFor { row()?.firstOrNull { "Crane 3" in it } })
    }

    @Test
    fun aMessageBenSendsWhileAnnasSocketIsClosedShowsInHerChannelListOnceItReconnected() {
        val row = channelListRow()
        // The stand-in closes Anna's socket: Ben's message then reaches no socket of hers.
        val service = (AppStart.component().serviceStarterProvider.get() as WebSocketServiceConnection).webSocketService!!
        ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name).getMethod("drop", String::class.java).invoke(null, "u1")
        subscribed("/user/topic/messaging", now = false)
        AppStart.waitFor { (!service.isConnected()).takeIf { it } }!!
        StandInUser("ben.kohl", "quay-7-crane").send("c2", "Crane 3 is back in service")

        // Connected again (as the service's retry would connect), the app syncs: the row's last message is Ben's.
        service.connect()
        assertEquals("Ben: Crane 3 is back in service", AppStart.waitFor { row()?.firstOrNull { "Crane 3" in it } })
    }

    @Test
    fun commentsOnAnnasPostReachHerAsOneNotificationWithoutARefresh() {
        val home = AppStart.signedInHome()
        subscribed("/user/topic/notification")
        fun badge() = home.binding.bottomNavigation.getBadge(HomeActivity.TAB_HOME)?.isVisible == true
        assertEquals(false, badge())

        val post = StandInUser("anna.berg", "harbor-2026").post("timeline/items", JSONObject().put("data", JSONObject().put("message", "Gate 4 opens at six."))).getString("id")
        StandInUser("ben.kohl", "quay-7-crane").post("comments", JSONObject().put("message", "On my way.").put("targetId", post).put("targetType", "timeline-item"))
        // The pushed notification is stored (the socket's notification handler), unseen: the home tab's badge shows.
        assertEquals(true, AppStart.waitFor { badge().takeIf { it } })
        val service = (AppStart.component().serviceStarterProvider.get() as WebSocketServiceConnection).webSocketService!!
        service.contactSyncer.dao.roomDatabase.query("SELECT typeName, messageKey FROM notification WHERE targetId = ?", arrayOf(post)).use {
            assertEquals(listOf("new-comment", "NOTIFICATIONS.COMMENT.NEW"), listOf(it.moveToFirst(), it.getString(0), it.getString(1)).drop(1))
        }

        // Dirk's later comment on the same post replaces that notification with one naming him instead of Ben.
        StandInUser("dirk.olsen", "pier-44-north").post("comments", JSONObject().put("message", "Me too.").put("targetId", post).put("targetType", "timeline-item"))
        val stored = AppStart.waitFor {
            service.contactSyncer.dao.roomDatabase.query("SELECT messageArguments FROM notification WHERE targetId = ?", arrayOf(post)).use {
                generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
            }.takeIf { rows -> rows.any { "Dirk Olsen" in it } }
        }
        assertEquals(false, "Ben Kohl" in stored!!.single())
    }
}
