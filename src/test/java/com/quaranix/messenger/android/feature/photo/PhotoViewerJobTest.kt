package com.quaranix.messenger.android.feature.photo

import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.channel.GroupChannelMenuItem
import app.channellist.ChannelsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.rowWithText
import app.start.StandInUser
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Photo viewer (job 19): a photo of a channel's media (the group channel's menu) tapped opens full screen, in the pager over the channel's photos. */
@RunWith(AppStartRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class PhotoViewerJobTest {

    @Test
    fun aChannelPhotoTappedOpensFullScreen() {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_CHANNELS)!!.performClick()
        val list = AppStart.waitFor { home.activeFragment as? ChannelsFragment }!!.binding.channelList
        AppStart.waitFor { list.layout(0, 0, 1080, 1920); rowWithText(list, "Terminal crew") }!!.performClick()
        val (channel, _) = AppStart.launch(GroupChannelActivity::class.java, shadowOf(home).nextStartedActivity)
        // Ben sends two photos (uploaded files) to the group channel.
        val ben = StandInUser("ben.kohl", "quay-7-crane")
        ben.send("c2", "", "berth.jpg")
        ben.send("c2", "", "gantry.jpg")

        shadowOf(channel).clickMenuItem(GroupChannelMenuItem.mapper.indexOfState(GroupChannelMenuItem.CHANNEL_ATTACHMENTS))
        val (media, _) = AppStart.launch(ChannelAttachmentsActivity::class.java, shadowOf(channel).nextStartedActivity)
        val files = media.findViewById<RecyclerView>(R.id.recyclerViewChannelFiles)!!
        // The newest photo (gantry.jpg) comes first; a tap on the second (berth.jpg) opens the viewer there.
        val photos = AppStart.waitFor { lay(files); (0 until files.childCount).mapNotNull { files.getChildAt(it).findComposeView() }.takeIf { it.size >= 2 } }!!
        tap(photos[1])
        val viewer = AppStart.waitFor { shadowOf(media).nextStartedActivity }
        assertEquals(PhotoDetailActivity::class.java.name, viewer?.component?.className)
        val (photo, _) = AppStart.launch(PhotoDetailActivity::class.java, viewer)
        val pager = photo.binding.photoPager
        assertEquals(files.adapter!!.itemCount, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)
        // The tapped photo's page fills the screen.
        lay(photo.window.decorView)
        val page = AppStart.waitFor { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView }!!
        assertEquals(1080 to 1920, page.width to page.height)
        // It shows the photo as Ben uploaded it (40 by 30 pixels), loaded from the stand-in.
        val shown = AppStart.waitFor { (page.findViewById<ImageView>(R.id.imageView)!!.drawable as? BitmapDrawable)?.bitmap }
        assertEquals(40 * shown!!.height, 30 * shown.width)
        AppStart.screenshot(photo, java.io.File("target/screens/photo-viewer.png"))
    }

    private fun lay(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun View.findComposeView(): ComposeView? = when (this) {
        is ComposeView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findComposeView() }
        else -> null
    }

    /** A finger put down and lifted in the middle of [view] (the media item is a Compose view). */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
    }
}
