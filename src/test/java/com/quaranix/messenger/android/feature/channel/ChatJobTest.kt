package com.quaranix.messenger.android.feature.channel

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.channellist.ChannelsFragment
import app.onboard.OnboardingScreenState
import app.start.AppStart
import app.start.AppStartRunner
import app.start.texts
import app.start.rowWithText
import app.start.StandInUser
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking

/** Chat (job 7, issue 10): from the start, the channel list on the homepage's chat tab, a channel opened, a message sent. */
@RunWith(AppStartRunner::class)
class ChatJobTest {

    @Test
    fun aMessageTypedInAChannelIsSentAndShown() {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val channels = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!
        val list = channels.binding.channelList
        val row = AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Terminal crew") }
        assertTrue("the stand-in's group channel is listed", row != null)
        row!!.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(GroupChannelActivity::class.java.name, next?.component?.className)

        // The channel: its messages from the stand-in, then a message typed and sent.
        val (channel, _) = AppStart.launch(GroupChannelActivity::class.java, next)
        val messages = channel.binding.messageList
        fun shown() = (0 until messages.childCount).flatMap { texts(messages.getChildAt(it)) }
        assertTrue(AppStart.waitFor { messages.layout(0, 0, 1080, 1920); shown().takeIf { "Shift plan for next week is in the documents app." in it } } != null)
        val before = channel.contactAdapter.itemCount
        val box = channel.binding.chatBox.binding
        // An empty (blank) message is not sent.
        box.messageInput.setText("   ")
        AppStart.waitFor(1) { null }
        box.sendButton.performClick()
        AppStart.waitFor(2) { null }
        assertEquals(before, channel.contactAdapter.itemCount)
        // A typed message is sent: shown in the list, and delivered once the stand-in has stored it (its server id).
        box.messageInput.setText("Crane training at nine")
        AppStart.waitFor(1) { null }
        box.sendButton.performClick()
        assertTrue(AppStart.waitFor { messages.layout(0, 0, 1080, 1920); shown().takeIf { "Crane training at nine" in it } } != null)
        val stored = AppStart.waitFor { (0 until channel.contactAdapter.itemCount).mapNotNull { channel.contactAdapter.getMessageAt(it)?.message }
            .firstOrNull { it.message == "Crane training at nine" && it.serverId != null } }
        assertTrue("the stand-in holds the message", stored != null)
        // Sent once: the stand-in holds the text once in the channel, a while after the send.
        AppStart.waitFor(3) { null }
        val api = AppStart.api()
        val atStandIn = runBlocking { api.getMessages("c2", size = 200, sort = "created,asc").body()!!.content }
        assertEquals(1, atStandIn.count { it.messageData?.message == "Crane training at nine" })
    }

    @Test
    fun theChannelListFillsWhenAMessageHasAnAttachment() {
        // Ben sends a photo (an upload) to his channel with Anna before she signs in: her chat tab lists both her channels,
        // his with the photo's message as its last.
        StandInUser("ben.kohl", "quay-7-crane").send("c1", "The quay at dawn", "quay.jpg")
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val list = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!.binding.channelList
        val rows = AppStart.waitFor { list.layout(0, 0, 1080, 1920); (0 until list.childCount).map { texts(list.getChildAt(it)) }
            .takeIf { rows -> rows.any { "Terminal crew" in it } && rows.any { "Ben Kohl" in it } } }
        assertTrue("both channels are listed", rows != null)
        assertTrue(rows!!.first { "Ben Kohl" in it }.any { it.endsWith("The quay at dawn") })
    }
}
