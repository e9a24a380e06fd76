/*
 * Drives the share receiver end to end under AppStartRunner. Each test signs in, launches
 * ShareReceiverActivity with an ACTION_SEND intent, waits for its ShareReceiverFragment and looks
 * for the channel row titled "Terminal crew". The activity that a tap on the row would start is
 * taken from the activity's shadow and launched by hand as a GroupChannelActivity, where the text
 * draft or the sent attachment is checked. Every waitFor block yields null until its condition
 * holds, so each step waits for the one before it.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.content.Intent
import android.net.Uri
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import app.sharereceiver.ShareReceiverFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.rowWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Share in (job 20): text or a picture shared from another app lists the channels; the tapped channel gets it. */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class ShareInJobTest {

    @Test
    fun sharedTextReachesAChannel() {
        AppStart.signedInHome()
        // The explicit class name sends the intent to ShareReceiverActivity instead of leaving the
        // choice to the system.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Gate 4 closes at noon")
            .setClassName(RuntimeEnvironment.getApplication(), ShareReceiverActivity::class.java.name)
        val (share, _) = AppStart.launch(ShareReceiverActivity::class.java, send)
        val fragment = AppStart.waitFor { share.supportFragmentManager.fragments.filterIsInstance<ShareReceiverFragment>().firstOrNull() }!!
        val list = fragment.binding.channelList
        // The list is laid out at a fixed size on every try, so its rows exist before rowWithText
        // searches them for the title.
        val row = AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Terminal crew") }
        assertTrue("the stand-in's channels are listed", row != null)
        AppStart.screenshot(share, java.io.File("target/screens/share-in.png"))
        // A tapped channel opens with the shared text as its draft.
        row!!.performClick()
        // Robolectric only records the started intent, so it is read from the shadow and launched
        // here.
        val next = AppStart.waitFor { shadowOf(share).nextStartedActivity }
        val (channel, _) = AppStart.launch(GroupChannelActivity::class.java, next)
        val input = channel.binding.chatBox.binding.messageInput
        // Waits until the draft has been filled in, since it may arrive after the screen opens.
        AppStart.waitFor { input.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Gate 4 closes at noon", input.text.toString())
    }

    @Test
    fun aSharedImageGoesWithTheNextMessageOfTheChannel() {
        AppStart.signedInHome()
        val app = RuntimeEnvironment.getApplication()
        // Another app shares its picture as a content URI.
        val picture = Uri.parse("content://com.example.gallery/images/quay.png")
        // The shadow content resolver serves 64 bytes, the values 0 to 63, for this URI; that
        // count is what the attachment length is checked against.
        shadowOf(app.contentResolver).registerInputStream(picture, ByteArrayInputStream(ByteArray(64) { it.toByte() }))
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, picture)
            .setClassName(app, ShareReceiverActivity::class.java.name)
        val (share, _) = AppStart.launch(ShareReceiverActivity::class.java, send)
        val fragment = AppStart.waitFor { share.supportFragmentManager.fragments.filterIsInstance<ShareReceiverFragment>().firstOrNull() }!!
        val list = fragment.binding.channelList
        AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Terminal crew") }!!.performClick()

        // The picture is uploaded for the channel, which opens; the next message sent there carries it.
        val (channel, _) = AppStart.launch(GroupChannelActivity::class.java, AppStart.waitFor { shadowOf(share).nextStartedActivity })
        val box = channel.binding.chatBox.binding
        box.messageInput.setText("The quay at dawn")
        AppStart.waitFor(1) { null }
        box.sendButton.performClick()
        val api = AppStart.api()
        // The sent message is found by its text among up to 200 messages of channel c2, oldest
        // first, read through the API.
        val sent = AppStart.waitFor {
            runBlocking { api.getMessages("c2", size = 200, sort = "created,asc").body()!!.content }.firstOrNull { it.messageData?.message == "The quay at dawn" }
        }
        // Exactly one attachment, whose length of 64 matches the bytes registered for the shared
        // URI.
        assertEquals(1, sent?.attachmentResponse?.size)
        assertEquals(64L, sent!!.attachmentResponse!![0].length)
    }

    @Test
    fun aSharedPictureWithASpaceInItsNameStillListsTheChannels() {
        // Unlike the previous test, no input stream is registered for this URI, which contains a
        // space; only the listing of channels is checked.
        AppStart.signedInHome()
        val app = RuntimeEnvironment.getApplication()
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.example.gallery/images/quay at dawn.png"))
            .setClassName(app, ShareReceiverActivity::class.java.name)
        val (share, _) = AppStart.launch(ShareReceiverActivity::class.java, send)
        val fragment = AppStart.waitFor { share.supportFragmentManager.fragments.filterIsInstance<ShareReceiverFragment>().firstOrNull() }!!
        val list = fragment.binding.channelList
        assertTrue("the stand-in's channels are listed", AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Terminal crew") } != null)
    }
}
