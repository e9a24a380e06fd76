package com.quaranix.messenger.android.feature.advocacy

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import app.di.HiltBaseApplication
import app.start.AppStart
import app.start.AppStartRunner
import com.quaranix.messenger.android.feature.home.HomeActivity
import okhttp3.Request
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timeline2.TimelineFragment

/**
 * Sharing a post to an external network (job 21): the timeline's story post with advocacy data shows its "share to
 * network" card; the card opens the share screen, which lists the post's networks (LinkedIn, Facebook); LinkedIn, a
 * message and Share send the share to the stand-in, which records it for the post, and the screen closes. The networks'
 * connections (the advocacy session) sync only on a pulled timeline refresh, which this test does not drive: both rows
 * read "not connected", and the LinkedIn row's click action is invoked as it stands.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdvocacyJobTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    private fun row(list: RecyclerView, text: String): View? = AppStart.waitFor {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { text in it } }
    }

    /** The Compose screen's semantics nodes (unmerged), each with its text. */
    private fun nodes(screen: Activity): List<Pair<SemanticsNode, String>> = nodes(screen.window.decorView)

    private fun nodes(view: View): List<Pair<SemanticsNode, String>> {
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val root = root(view) ?: return emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return all(root.semanticsOwner.unmergedRootSemanticsNode).map { n ->
            n to (n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
                (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""))
        }
    }

    /** The clickable node around the text [text], once the screen shows it. */
    private fun clickable(screen: Activity, text: String): SemanticsNode? = AppStart.waitFor {
        nodes(screen).firstOrNull { it.second == text }?.first?.let { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
    }

    @Test
    fun aCommsPostIsSharedToLinkedIn() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        val post = row(list, "Share to network")!!
        assertTrue(nodes(post).map { it.second }.containsAll(listOf("New crane fleet", "Our new crane fleet is live at the terminal.")))
        val card = find(post, CardView::class.java)!!
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        val intent = shadowOf(home).nextStartedActivity
        val (screen, _) = AppStart.launch(ShareToExternalNetworkActivity::class.java, intent)
        val linkedIn = clickable(screen, "LinkedIn")!!
        val shown = nodes(screen).map { it.second }
        assertTrue(shown.toString(), "Share to" in shown && "Select network" in shown && "Facebook" in shown && "Network not connected" in shown)
        linkedIn.config[SemanticsActions.OnClick].action!!.invoke()

        val field = AppStart.waitFor { nodes(screen).firstOrNull { it.first.config.getOrNull(SemanticsActions.SetText) != null }?.first }!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Proud of our harbour team!"))
        clickable(screen, "Share")!!.config[SemanticsActions.OnClick].action!!.invoke()

        val client = ((RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as AppComponentImpl).loaderRepository()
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
    }
}
