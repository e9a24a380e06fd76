package com.quaranix.messenger.android.feature.home.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.start.AppStart
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import app.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** News and blogs (job 6): the dashboard's trending article opens with its title, teaser and the stand-in's comment on it; the comment's thread lists its reply. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsJobTest {

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The Compose nodes under [root], laid out first (Robolectric doesn't draw, where Compose lays out a later change). */
    private fun composeNodes(root: View) =
        views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Scrolls the dashboard's list down a little, as a user's swipe does (its sections below the screen aren't composed). */
    private fun scrollDown(root: View) {
        composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f)
    }

    private fun composeTexts(root: View) =
        composeNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun clickComposeText(root: View, text: String): Boolean {
        var node: SemanticsNode? = composeNodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    /** Lays [root] out at a phone's size (Robolectric draws no frames, where a list lays out the rows it gets). */
    private fun laidOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theDashboardsTrendingArticleOpensWithItsComments() {
        val home = AppStart.signedInHome()
        val root = home.window.decorView
        val dash = AppStart.waitFor { composeTexts(root).takeIf { "Two new cranes at pier 4" in it } ?: null.also { scrollDown(root) } }
        assertNotNull(composeTexts(root).toString(), dash)
        assertEquals(true, clickComposeText(root, "Two new cranes at pier 4"))
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(BlogArticlesActivity::class.java.name, opened?.component?.className)
        val article = AppStart.launch(BlogArticlesActivity::class.java, opened).first
        val screen = article.window.decorView
        val shown = AppStart.waitFor { (texts(screen) + composeTexts(screen)).takeIf { t -> t.any { "They arrive next month" in it } && "Who gets the first training slots?" in t && "Two new cranes at pier 4" in t } }
        assertNotNull((texts(screen) + composeTexts(screen)).toString(), shown)

        // The comment's replies button opens its thread with the comment on top
        var row: View = views(screen).filterIsInstance<TextView>().first { it.text.toString() == "Who gets the first training slots?" }
        while (row.findViewById<View>(R.id.showRepliesButton) == null) row = row.parent as View
        row.findViewById<View>(R.id.showRepliesButton)!!.performClick()
        val thread = AppStart.launch(SubCommentActivity::class.java, shadowOf(article).nextStartedActivity).first.window.decorView
        assertNotNull(texts(thread).toString(), AppStart.waitFor { laidOut(thread); texts(thread).takeIf { "Who gets the first training slots?" in it } })
        // Its reply (k2 at the stand-in, by Dirk Olsen) is listed in the thread after the comment
        val reply = listOf("Who gets the first training slots?", "Dirk Olsen", "The night shift, from Monday.")
        val list = thread.findViewById<View>(R.id.commentsList)!!
        assertNotNull(texts(list).toString(), AppStart.waitFor { laidOut(thread); texts(list).filter { it in reply }.takeIf { it == reply } })
    }
}
