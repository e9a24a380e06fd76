package com.quaranix.messenger.android.feature.home.timeline.details

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.start.AppStart
import app.start.AppStartRunner
import app.start.row
import app.start.layOut
import app.start.rowWithText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import app.news.CommentOptionsDialog
import app.timeline.details.ItemLoadState
import app.timeline.details.TimelineFragmentBase
import app.start.texts
import app.start.composeNodes
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import android.widget.EditText
import com.quaranix.messenger.android.views.TimelineHeaderView
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import timeline2.TimelineFragment

/** A post's details (job 5): opened from the timeline, its comments screen takes a comment, who liked it, reporting it; sharing it from its timeline row. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimelinePostJobTest {

    /** Signs in, opens the timeline tab and the post with [text] (listed within [height]) in its details screen. */
    private fun openPost(text: String, height: Int = 4000): TimelineDetailsActivity {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        row(list, text, height = height)!!.performClick()
        return AppStart.launch(TimelineDetailsActivity::class.java, shadowOf(home).nextStartedActivity).first
    }

    @Test
    fun anOpenedPostShowsItsTextAuthorAndCommentsArea() {
        val details = openPost("Welcome to the new intranet!")
        val post = AppStart.waitFor { details.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer)?.view?.takeIf { texts(it).any { t -> "Welcome to the new intranet!" in t } } }!!
        assertTrue(texts(post).toString(), texts(post).any { "Ben Kohl" in it }) // its author, in the post's header
        assertEquals(View.VISIBLE, details.binding.fragmentContainer.visibility) // the comments area below it
        AppStart.screenshot(details, java.io.File("target/screens/timeline-post.png"))
        // Paused and resumed twice (a dialog over it), it still reports a load error once.
        val f = details.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer) as TimelineFragmentBase
        repeat(2) { for (s in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) details.supportFragmentManager.beginTransaction().setMaxLifecycle(f, s).commitNow() }
        val toasts = ShadowToast.shownToastCount()
        f.viewModel.itemLoadState.value = ItemLoadState.Error("Could not load the post.")
        assertEquals(1, ShadowToast.shownToastCount() - toasts)
        val mentioning = openPost("Our terminal moved 1,000 containers today.") // Dirk's post, whose "@anna-berg" shows as her name
        assertTrue(texts(mentioning.window.decorView).toString(), AppStart.waitFor { mentioning.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer)?.view?.takeIf { texts(it).any { t -> "Thanks, Anna Berg!" in t } } } != null)
    }

    @Test
    fun anOpenedGermanPostsTranslateButtonShowsItsEnglishText() {
        val german = "Die Schichtpläne für Dezember hängen am Kai aus."
        val details = openPost(german, height = 12000)
        // The post's translate button in its details screen (the post's fragment, as it stands, holding [text]).
        val button = { text: String -> AppStart.waitFor { details.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer)?.view?.takeIf { texts(it).any { t -> text in t } }?.findViewById<TextView>(R.id.translate) } }
        assertEquals(View.VISIBLE, AppStart.waitFor { button(german)?.visibility?.takeIf { it == View.VISIBLE } }) // offered: DE, not Anna's EN
        assertEquals(details.getString(R.string.translate), button(german)!!.text.toString())
        button(german)!!.performClick() // the stand-in's stored English translation of the text
        val english = "The shift plans for December are posted at the quay."
        assertEquals(details.getString(R.string.show_original), AppStart.waitFor { button(english)?.text?.toString() })
        button(english)!!.performClick() // and back to the original
        assertEquals(details.getString(R.string.translate), AppStart.waitFor { button(german)?.text?.toString() })
    }

    @Test
    fun aCommentWrittenOnAPostIsSentAndListed() {
        val details = openPost("Welcome to the new intranet!")
        val comments = details.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        val input = comments.binding.inputBox
        input.binding.messageInputView.setText("See you at the quay.")
        input.binding.sendButton.performClick()
        val list = comments.binding.commentsList
        assertTrue(row(list, "See you at the quay.") != null)
        val held = runBlocking { AppStart.api().loadContentPage("timeline-item", "u1", listOf("p1"), 0, 20).body()!!["p1"]!!.content }
        assertEquals(listOf("See you at the quay." to "Anna Berg"), held.map { it.message to it.author?.displayName })

        // Her own comment's menu (its more button, a sheet) deletes it: gone at the stand-in and from the list.
        row(list, "See you at the quay.")!!.findViewById<View>(R.id.moreOptionButton)!!.performClick()
        val sheet = AppStart.waitFor { (comments.childFragmentManager.findFragmentByTag("EditCommentBottomSheetFragment") as DialogFragment?)?.dialog }!!
        assertTrue(FragmentFactory().instantiate(details.classLoader, CommentOptionsDialog::class.java.name) is CommentOptionsDialog) // as the fragment manager recreates it on rotation
        sheet.findViewById<View>(R.id.bottomSheetEditCommentDelete)!!.performClick()
        assertTrue(AppStart.waitFor { runBlocking { AppStart.api().loadContentPage("timeline-item", "u1", listOf("p1"), 0, 20).body()!!["p1"]!!.content }.takeIf { it.isEmpty() } } != null)
        assertTrue(AppStart.waitFor { layOut(list); true.takeIf { rowWithText(list, "See you at the quay.") == null } } == true)
    }

    @Test
    fun whoLikedAPostListsTheLiker() {
        val details = openPost("Welcome to the new intranet!")
        val comments = details.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
        AppStart.waitFor { comments.viewModel.queryState.value }!! // the post loaded into its comments screen
        val like = comments.binding.socialComponents.findViewById<TextView>(R.id.likeCount)!!
        like.performClick()
        assertTrue(AppStart.waitFor { runBlocking { AppStart.api().getLikes("timeline-item", "u1", listOf("p1")).body()?.get("p1") }?.takeIf { it.likedBySender } } != null)
        like.performLongClick() // a long press on the like count lists who liked the post
        val sheet = AppStart.waitFor { comments.childFragmentManager.findFragmentByTag("likes")?.view }!!
        assertTrue(row(sheet.findViewById<RecyclerView>(R.id.likesListRecyclerView)!!, "Anna Berg") != null)
    }

    @Test
    fun aReportedPostIsReportedAtTheStandIn() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val timeline = home.activeFragment as TimelineFragment
        val post = row(timeline.binding.recyclerView, "Our terminal moved 1,000 containers today.")!!
        post.findViewById<TimelineHeaderView>(R.id.timelineHeader)!!.moreOptionsButton.performClick() // the post's more-options sheet
        val sheet = AppStart.waitFor { home.supportFragmentManager.findFragmentByTag("MoreOptionsBottomSheet")?.view }!!
        sheet.findViewById<View>(R.id.headerTimeline)!!.performClick() // its report row (TimelineItemActionListener 0: TimelineFragment.onShareClicked)
        val report = AppStart.launch(ReportItemActivity::class.java, shadowOf(home).nextStartedActivity).first
        report.findViewById<EditText>(R.id.reportMessage)!!.setText("Not about the terminal.")
        report.findViewById<View>(R.id.sendReportButton)!!.performClick()
        assertTrue(AppStart.waitFor { report.isFinishing.takeIf { it } } == true)
        assertEquals(true, runBlocking { AppStart.api().readTimelineItem("p2").body()!!.reportThresholdExceeded })
    }

    /** The share screen's clickable nodes (Compose), each with the texts it holds. */
    private fun clickables(screen: Activity): List<Pair<SemanticsNode, String>> {
        fun text(n: SemanticsNode): String = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } + n.children.joinToString("") { text(it) }
        val nodes = composeNodes(screen.window.decorView, firstRoot = true) // laid out, as a frame would, before the nodes are read
        return nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.map { it to text(it) }
    }

    private fun click(screen: Activity, text: String, count: Int = 1) = AppStart.waitFor {
        clickables(screen).filter { it.second == text }.takeIf { it.size == count }?.first()?.first
    }!!.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aPostSharedWithAColleagueIsHeldAsItsShare() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val post = row((home.activeFragment as TimelineFragment).binding.recyclerView, "Welcome to the new intranet!")!!
        val share = post.findViewById<View>(R.id.shareItem)!!
        assertEquals(View.VISIBLE, share.visibility) // anna.berg may share (CREATE_SHARE)
        share.performClick()
        val screen = AppStart.launch(ShareItemActivity::class.java, shadowOf(home).nextStartedActivity).first
        click(screen, screen.getString(R.string.timeline_share_select_target))
        click(screen, "Ben Kohl") // the recipients the stand-in offers; a tap checks him
        click(screen, screen.getString(R.string.timeline_share_done)) // back to the share screen
        assertTrue(AppStart.waitFor { clickables(screen).takeIf { c -> c.none { it.second == "Ben Kohl" } } } != null)
        click(screen, screen.getString(R.string.timeline_share_done)) // done: shares the post with Ben
        assertTrue(AppStart.waitFor { screen.isFinishing.takeIf { it } } == true)
        assertEquals(screen.getString(R.string.timeline_share_success_message), ShadowToast.getTextOfLatestToast())
        val held = runBlocking { AppStart.api().readTimelineItem("p1").body()!!.relevantShare }!!
        assertEquals("Anna Berg" to "Ben Kohl", held.author.displayName to held.recipient?.displayName)
    }
}
