package com.quaranix.messenger.android.feature.home.timeline

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.start.AppStart
import app.start.AppStartRunner
import app.start.layOut
import app.start.row
import app.start.rowWithText
import app.start.texts
import app.start.composeNodes
import app.start.composeTexts
import app.start.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quaranix.messenger.android.io.persistence.data.ImageSource
import android.widget.TextView
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import kotlinx.coroutines.runBlocking
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import app.timeline.details.TimelineDetailsPostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import timeline2.TimelineFragment

/** The timeline (job 5): from the home screen's timeline tab, the stand-in's posts, a like and its unlike, a German post translated, a new post, the new marker (marked read in the details or on the row), long texts cut, a shared event opened, a story post's picture and a story post's link preview. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimelineJobTest {


    @Test
    fun theTimelineListsThePostsAndTakesALike() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val timeline = home.activeFragment as TimelineFragment
        val list = timeline.binding.recyclerView
        assertTrue(row(list, "Our terminal moved 1,000 containers today. Thanks, Anna Berg!") != null) // its "@anna-berg" shown as her name
        val story = row(list, "Everyone", height = 6000)!! // the story post's header names its audience (the stand-in's story targets)
        assertTrue(texts(story).toString(), "Dirk Olsen" in texts(story))
        AppStart.screenshot(home, java.io.File("target/screens/timeline.png"))
        val post = row(list, "Welcome to the new intranet!")!!

        post.findViewById<View>(R.id.likeCount)!!.performClick()
        val api = AppStart.api()
        val likes = AppStart.waitFor { runBlocking { api.getLikes("timeline-item", "u1", listOf("p1")).body()?.get("p1") }?.takeIf { it.likedBySender } }
        assertEquals(1, likes?.count)
        val count = { AppStart.waitFor { layOut(list); rowWithText(list, "Welcome to the new intranet!")?.findViewById<TextView>(R.id.likeCount) } }
        assertEquals("1", AppStart.waitFor { count()?.text?.toString()?.takeIf { it == "1" } })

        // The same button again takes the like back at the stand-in, and the row's count goes back.
        count()!!.performClick()
        assertEquals(0, AppStart.waitFor { runBlocking { api.getLikes("timeline-item", "u1", listOf("p1")).body()?.get("p1") }?.takeIf { !it.likedBySender } }?.count)
        assertEquals("", AppStart.waitFor { count()?.text?.toString()?.takeIf { it.isEmpty() } })
    }

    @Test
    fun aGermanPostsTranslateLinkShowsItsEnglishText() {
        val german = "Die Schichtpläne für Dezember hängen am Kai aus."
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        // Offered on a post in another of the tenant's languages (DE, the stand-in's mapping) than Anna's content language (EN) only.
        val link = { text: String -> AppStart.waitFor { layOut(list, 12000); rowWithText(list, text)?.findViewById<TextView>(R.id.translate) } }
        assertEquals(View.VISIBLE, AppStart.waitFor { link(german)?.visibility?.takeIf { it == View.VISIBLE } })
        assertTrue(link("Welcome to the new intranet!")!!.visibility != View.VISIBLE)
        link(german)!!.performClick() // the stand-in's stored English translation of the text
        val english = "The shift plans for December are posted at the quay."
        assertEquals(home.getString(R.string.show_original), AppStart.waitFor { link(english)?.text?.toString() })
        link(english)!!.performClick() // and back to the original
        assertEquals(home.getString(R.string.translate), AppStart.waitFor { link(german)?.text?.toString() })
    }

    /** Ben's post of the summer party (a shared event's row) opens the event, once the event loads for Anna. */
    @Test
    fun aSharedEventsRowOpensTheEvent() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        row(list, "Summer party", height = 12000)!!.performClick()
        val opened = AppStart.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals("com.quaranix.messenger.android.feature.events.EventDetailsActivity" to "e1", opened?.component?.className to opened?.getStringExtra("eventIdOrSlug"))
    }

    /** Dirk's story post with a picture shows it in its teaser (MessageTeaser's gallery), and a tap opens it in the photo viewer. */
    @Test
    fun aStoryPostsPictureShowsAndOpensInThePhotoViewer() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        val story = AppStart.waitFor { layOut(list, 14000); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Cranes at pier 4" in composeTexts(it) } }!!
        // The picture: the teaser's one clickable node without a text of its own
        val picture = composeNodes(story).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && nodes(n).none { it.config.getOrNull(SemanticsProperties.Text) != null } }
        picture.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("com.quaranix.messenger.android.feature.photo.PhotoDetailActivity", opened?.component?.className)
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        val images = opened!!.getSerializableExtra("images") as List<ImageSource>
        assertEquals(listOf("https://news.example/images/pier-4.jpg"), images.map { it.downloadUrl })
    }

    /** Dirk's story post with a link (its advocacy's) shows the link's preview under its teaser: the link's title, excerpt and address. */
    @Test
    fun aStoryPostsLinkShowsItsPreview() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        val texts = AppStart.waitFor { layOut(list, 14000); (0 until list.childCount).map { composeTexts(list.getChildAt(it)) }.firstOrNull { "news.example/crane-fleet" in it } }!!
        assertEquals(texts.toString(), 2, texts.count { it == "New crane fleet" }) // the teaser's summary, then the preview's title
    }

    /** Signs in, opens the timeline tab and, from its create-post row above the posts, the new post screen: the list and the screen. */
    private fun openNewPost(): Pair<RecyclerView, CreateTimelineItemActivity> {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        row(list, "Welcome to the new intranet!")!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the create-post row above the posts
        return list to AppStart.launch(CreateTimelineItemActivity::class.java, shadowOf(home).nextStartedActivity).first
    }

    @Test
    fun aTypedPostIsSentAndListedAndABlankOneIsNot() {
        val (list, create) = openNewPost()
        val text = create.findViewById<EditText>(R.id.messageInput)!!
        val menu = create.findViewById<Toolbar>(R.id.toolbar)!!.menu
        val post = AppStart.waitFor { menu.findItem(R.id.menuPostTimelineItem) }!!

        text.setText("   ") // a blank post: the post action is off, choosing it sends nothing
        assertFalse(post.isEnabled)
        menu.performIdentifierAction(R.id.menuPostTimelineItem, 0)
        assertFalse(create.isFinishing)
        text.setText("Crane 7 is back in service.")
        assertTrue(post.isEnabled)
        menu.performIdentifierAction(R.id.menuPostTimelineItem, 0)
        assertTrue(AppStart.waitFor { create.isFinishing.takeIf { it } } == true)

        val api = AppStart.api()
        val held = runBlocking { api.getTimeline("u1", "personal", "", emptyList(), 0, 20, null, "").body()!!.content }.map { it.data?.message }
        assertEquals(listOf("Crane 7 is back in service.", "Our new crane fleet is live at the terminal.", "Our terminal moved 1,000 containers today. Thanks, @anna-berg!",
            "Welcome to the new intranet!", "Die Schichtpläne für Dezember hängen am Kai aus.", "Join us at the summer party!", "The new cranes arrived at pier 4."), held)
        assertTrue(row(list, "Crane 7 is back in service.") != null)
    }

    /** The "new" marker (a row's sticky mark-as-read header): on Ben's sticky post while it is unread for Anna, gone once she marks it read. */
    @Test
    fun anUnreadPostShowsItsNewMarkerUntilItIsMarkedRead() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        val marker = { AppStart.waitFor { layOut(list); rowWithText(list, "Welcome to the new intranet!")?.findViewById<View>(R.id.markAsReadTextView)?.parent as View? } }
        assertEquals(View.VISIBLE, marker()!!.visibility)
        // Opened as a story (its details screen with the sticky header), its "mark as read" marks it read.
        val intent = Intent(home, TimelineDetailsActivity::class.java).putExtra("timelineItemId", "p1").putExtra("isStory", true)
        val details = AppStart.launch(TimelineDetailsActivity::class.java, intent).first
        val post = AppStart.waitFor { (details.supportFragmentManager.findFragmentById(R.id.detailsFragmentContainer) as? TimelineDetailsPostFragment)?.view
            ?.takeIf { texts(it).any { t -> "Welcome to the new intranet!" in t } } }!!
        post.findViewById<View>(R.id.markAsReadTextView)!!.performClick()
        val api = AppStart.api()
        val unread = { runBlocking { api.getTimeline("u1", "personal", "", emptyList(), 0, 20, null, "").body()!!.content }.first { it.id == "p1" }.unread }
        assertEquals(false, AppStart.waitFor { unread().takeIf { it == false } })
        assertEquals(View.GONE, AppStart.waitFor { marker()?.visibility?.takeIf { it == View.GONE } })
    }

    /** The row's own new marker, tapped, marks Ben's sticky post read at the stand-in and clears its sticky mark, so the marker goes. */
    @Test
    fun anUnreadPostsMarkerOnItsRowMarksItRead() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        val marker = { AppStart.waitFor { layOut(list); rowWithText(list, "Welcome to the new intranet!")?.findViewById<View>(R.id.markAsReadTextView)?.parent as View? } }
        marker()!!.performClick()
        val api = AppStart.api()
        val unread = { runBlocking { api.getTimeline("u1", "personal", "", emptyList(), 0, 20, null, "").body()!!.content }.first { it.id == "p1" }.unread }
        assertEquals(false, AppStart.waitFor { unread().takeIf { it == false } })
        assertEquals(View.GONE, AppStart.waitFor { marker()?.visibility?.takeIf { it == View.GONE } })
    }

    /** A post's text over 220 characters is cut with "…" and its read-more line shows; a short one shows whole, without it. */
    @Test
    fun aLongPostIsCutWithItsReadMoreLineAndAShortOneIsWhole() {
        val (list, create) = openNewPost()
        val long = "Crane 7 is back in service. " + "The night shift checked its cables, brakes and spreader twice. ".repeat(4)
        assertTrue(long.length > 220)
        create.findViewById<EditText>(R.id.messageInput)!!.setText(long)
        create.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menuPostTimelineItem, 0)
        assertTrue(AppStart.waitFor { create.isFinishing.takeIf { it } } == true)

        val cut = row(list, "Crane 7 is back in service.")!!
        assertEquals(long.take(220) + "…", cut.findViewById<TextView>(R.id.timelineItemText)!!.text.toString())
        val readMore = cut.findViewById<TextView>(R.id.timelineItemTextReadMore)!!
        assertEquals(create.getString(R.string.timeline_read_more) to View.VISIBLE, readMore.text.toString() to readMore.visibility)
        val whole = row(list, "Welcome to the new intranet!")!!
        assertEquals("Welcome to the new intranet!", whole.findViewById<TextView>(R.id.timelineItemText)!!.text.toString())
        assertEquals(View.GONE, whole.findViewById<View>(R.id.timelineItemTextReadMore)!!.visibility)
    }
}
