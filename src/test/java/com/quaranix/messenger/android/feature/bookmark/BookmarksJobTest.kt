package com.quaranix.messenger.android.feature.bookmark

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuNavigationsBinding
import app.menu.MenuNavigationsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.texts
import app.start.layOut
import app.start.row
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timeline2.TimelineFragment
import java.time.Duration

/** Bookmarks (job 16): a timeline post bookmarked from its row, listed among the saved items, removed there and at the stand-in. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookmarksJobTest {

    private fun rows(list: RecyclerView): List<View> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun heldBookmarks() = runBlocking { AppStart.api().getBookmark(listOf("p1")).body()!!.content!!.map { it.targetId } }

    @Test
    fun aBookmarkedPostIsSavedListedAndRemoved() {
        val home = AppStart.signedInHome()
        // The instance's features (the stand-in's include bookmarks), fetched after the sign-in.
        val component = AppStart.component()
        assertEquals(true, AppStart.waitFor { component.createSettingsStore().isBookmarkEnabled.takeIf { it } })
        home.findViewById<View>(HomeActivity.TAB_TIMELINE)!!.performClick()
        val timeline = (home.activeFragment as TimelineFragment).binding.recyclerView
        row(timeline, "Welcome to the new intranet!")!!.findViewById<View>(R.id.bookmarkButton)!!.performClick()
        assertEquals(listOf("p1"), AppStart.waitFor { heldBookmarks().takeIf { it.isNotEmpty() } })

        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_MENU)!!.performClick()
        val menu = home.activeFragment as MenuNavigationsFragment
        // The saved-items row (shown as the instance has bookmarks) is wired once its title is there.
        val savedRow = DataBindingUtil.getBinding<MenuNavigationsBinding>(menu.requireView())!!.navItem
        val toSaved = AppStart.waitFor { savedRow.root.performClick(); shadowOf(home).nextStartedActivity }
        assertEquals(SavedBookmarkActivity::class.java.name, toSaved?.component?.className)
        val (saved, _) = AppStart.launch(SavedBookmarkActivity::class.java, toSaved)
        val list = saved.binding.bookmarkList
        val item = row(list, "Welcome to the new intranet!")
        assertNotNull(texts(saved.window.decorView).toString(), item)
        AppStart.screenshot(saved, java.io.File("target/screens/bookmarks.png"))
        // Binding the plain post's holder again (as when recycled) keeps one spacing decoration on its preview list.
        val holder = list.getChildViewHolder(item!!) as app.bookmark.BookmarkItemViewHolder
        (list.adapter as SavedBookMarkAdapter).onBindViewHolder(holder, holder.bindingAdapterPosition)
        assertEquals(1, holder.binding.timelinePostBinding.post.previewList.itemDecorationCount)

        // The row's remove entry: the item leaves the list, and once the undo snackbar times out, the stand-in.
        item!!.findViewById<View>(R.id.llRemoveItem)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(emptyList<String>(), AppStart.waitFor { heldBookmarks().takeIf { it.isEmpty() } })
        assertTrue(AppStart.waitFor { rows(list).none { r -> texts(r).any { "Welcome to the new intranet!" in it } }.takeIf { it } } == true)
    }
}
