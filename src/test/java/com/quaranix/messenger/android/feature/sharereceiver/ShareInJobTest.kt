package com.quaranix.messenger.android.feature.sharereceiver

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.sharereceiver.ShareReceiverFragment
import app.start.AppStart
import app.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Share in (job 20): text shared from another app lists the channels; a tapped channel gets the text. */
@RunWith(AppStartRunner::class)
class ShareInJobTest {

    @Test
    fun sharedTextReachesAChannel() {
        AppStart.signedInHome()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Gate 4 closes at noon")
            .setClassName(RuntimeEnvironment.getApplication(), ShareReceiverActivity::class.java.name)
        val (share, _) = AppStart.launch(ShareReceiverActivity::class.java, send)
        val fragment = AppStart.waitFor { share.supportFragmentManager.fragments.filterIsInstance<ShareReceiverFragment>().firstOrNull() }!!
        val list = fragment.binding.channelList
        val row = AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Terminal crew") }
        assertTrue("the stand-in's channels are listed", row != null)
        // A tapped channel opens with the shared text as its draft.
        row!!.performClick()
        val next = AppStart.waitFor { shadowOf(share).nextStartedActivity }
        val (channel, _) = AppStart.launch(GroupChannelActivity::class.java, next)
        val input = channel.binding.chatBox.binding.messageInput
        AppStart.waitFor { input.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Gate 4 closes at noon", input.text.toString())
    }

    private fun rowWithText(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
