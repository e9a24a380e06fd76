package com.quaranix.messenger.android.feature.advocacy

import advocacy.ui.AdvocacyPreviewUiModel
import advocacy.ui.NetworkMediaData
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.start.AppStart
import app.start.AppStartRunner
import app.start.row
import app.start.composeNodes
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.io.model.PostType
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timeline2.TimelineFragment

/**
 * Sharing a post to an external network (job 21): the timeline's story post with advocacy data shows its "share to
 * network" card; the card opens the share screen, which lists the post's networks (LinkedIn, Facebook); LinkedIn, a
 * message and Share send the share to the stand-in, which records it for the post, and the screen closes. A video
 * post's message step shows its player. The images cached for a share are deleted as the screen closes. The networks'
 * connections (the advocacy session) sync only on a pulled timeline refresh, which this test does not drive: both rows
 * read "not connected", and the LinkedIn row's click action is invoked as it stands.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdvocacyJobTest {

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** The Compose screen's semantics nodes (unmerged), each with its text. */
    private fun textNodes(screen: Activity): List<Pair<SemanticsNode, String>> = textNodes(screen.window.decorView)

    private fun textNodes(view: View): List<Pair<SemanticsNode, String>> =
        composeNodes(view, layout = false, firstRoot = true).map { n ->
            n to (n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
                (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""))
        }

    /** The clickable node around the text [text], once the screen shows it. */
    private fun clickable(screen: Activity, text: String): SemanticsNode? = AppStart.waitFor {
        textNodes(screen).firstOrNull { it.second == text }?.first?.let { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
    }

    @Test
    fun aCommsPostIsSharedToLinkedIn() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        val post = row(list, "Share to network", height = 6000)!!
        assertTrue(textNodes(post).map { it.second }.containsAll(listOf("New crane fleet", "Our new crane fleet is live at the terminal.")))
        val card = find(post, CardView::class.java)!!
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        val intent = shadowOf(home).nextStartedActivity
        val (screen, _) = AppStart.launch(ShareToExternalNetworkActivity::class.java, intent)
        val linkedIn = clickable(screen, "LinkedIn")!!
        val shown = textNodes(screen).map { it.second }
        assertTrue(shown.toString(), "Share to" in shown && "Select network" in shown && "Facebook" in shown && "Network not connected" in shown)
        AppStart.screenshot(screen, java.io.File("target/screens/advocacy.png"))
        linkedIn.config[SemanticsActions.OnClick].action!!.invoke()

        val field = AppStart.waitFor { textNodes(screen).firstOrNull { it.first.config.getOrNull(SemanticsActions.SetText) != null }?.first }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Proud of our harbour team!"))
        // A video post's message step shows its player once the clip is prepared (one H.263 frame, which no decoder
        // here plays; the player's clock runs with the looper's).
        val clip = File(screen.cacheDir, "clip.mp4").apply { writeBytes(AdvocacyJobTest::class.java.getResourceAsStream("/advocacy/clip.mp4")!!.readBytes()) }
        (screen.viewModel.selectedImagesState as MutableStateFlow<AdvocacyPreviewUiModel>).value =
            AdvocacyPreviewUiModel(PostType.VIDEO, "", "", "", ArrayList(), Uri.fromFile(clip).toString(), "")
        assertNotNull(AppStart.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            find(screen.window.decorView, PlayerView::class.java)?.takeIf { it.player?.playbackState == Player.STATE_READY }
        })
        // An image cached for the share (as the image posts' Facebook and Instagram shares download them) goes when
        // the screen closes.
        val cached = File(screen.viewModel.cacheDir, "share-1.jpg").apply { writeText("jpeg") }
        (screen.viewModel.resultState as MutableStateFlow<NetworkMediaData>).value = NetworkMediaData(null, listOf(Uri.parse(cached.path)), null)
        clickable(screen, "Share")!!.config[SemanticsActions.OnClick].action!!.invoke()

        val client = AppStart.component().loaderRepository()
        val shares = AppStart.waitFor {
            JSONArray(client.newCall(Request.Builder().url("https://127.0.0.1/api/advocacy/shares").build()).execute().body!!.string())
                .takeIf { it.length() > 0 }
        }!!
        assertEquals(1, shares.length())
        val share = shares.getJSONObject(0)
        assertEquals("p3", share.getString("postId"))
        assertEquals("linkedin", share.getString("media"))
        assertEquals("Proud of our harbour team!", share.getString("comment"))
        assertTrue(screen.isFinishing)
        assertNotNull(AppStart.waitFor { true.takeIf { !cached.exists() } })
    }
}
