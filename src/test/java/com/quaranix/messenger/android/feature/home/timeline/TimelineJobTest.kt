package com.quaranix.messenger.android.feature.home.timeline

import android.view.View
import app.start.AppStart
import app.start.AppStartRunner
import app.start.layOut
import app.start.row
import app.start.rowWithText
import app.start.texts
import android.widget.TextView
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import kotlinx.coroutines.runBlocking
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.quaranix.messenger.android.feature.home.timeline.createitem.CreateTimelineItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import timeline2.TimelineFragment

/** The timeline (job 5): from the home screen's timeline tab, the stand-in's posts, a like and its unlike, a German post translated, a new post. */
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

    @Test
    fun aTypedPostIsSentAndListedAndABlankOneIsNot() {
        val home = AppStart.signedInHome()
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val list = (home.activeFragment as TimelineFragment).binding.recyclerView
        row(list, "Welcome to the new intranet!")!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the create-post row above the posts
        val (create, _) = AppStart.launch(CreateTimelineItemActivity::class.java, shadowOf(home).nextStartedActivity)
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
        assertEquals(listOf("Crane 7 is back in service.", "Our new crane fleet is live at the terminal.", "Our terminal moved 1,000 containers today. Thanks, @anna-berg!", "Welcome to the new intranet!", "Die Schichtpläne für Dezember hängen am Kai aus."), held)
        assertTrue(row(list, "Crane 7 is back in service.") != null)
    }
}
