package com.quaranix.messenger.android.feature.apps.documents

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.start.AppStart
import app.start.AppStartRunner
import app.start.views
import app.start.shownTexts
import app.start.allFragments
import app.start.composeTexts
import app.start.clickComposeText
import app.start.row
import app.start.StandInUser
import app.wiki.WikiDetailFragment
import android.content.ClipboardManager
import android.content.Context
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import org.json.JSONArray
import org.json.JSONObject
import app.activitybase.AllAppsFragment
import app.activitybase.NonNativeAppsFragment
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.apps.wikis.WikiAppActivity
import com.google.android.material.tabs.TabLayout
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import app.fileDetails.support.FileInfo
import org.junit.Assert.assertEquals
import stubs.backend.BackendStandIn
import java.util.regex.Pattern
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.robolectric.annotation.GraphicsMode

/**
 * Documents app (job 14), from the program's start: a page's documents tab lists its root folder (the stand-in's
 * files, folders first); a tapped folder opens in the documents app with its files; a tapped file opens its details.
 * The page's all-apps tab lists its apps; a tapped web app opens on its own screen, a tapped wiki app in the wiki app.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsJobTest {

    /** The shown file list of [screen] once it lists all of [names]. */
    private fun fileList(screen: AppCompatActivity, vararg names: String) = AppStart.waitFor {
        views(screen.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.fileRecyclerView && it.isShown && shownTexts(it).containsAll(names.toList()) }
    }

    /** Taps the row of [list] that shows [name] (its container takes the tap). */
    private fun tapRow(list: RecyclerView, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { name in shownTexts(it) }.findViewById<View>(R.id.content)!!.performClick()

    /** The stand-in's page "Human Resources" (pg1, holding the apps). */
    private fun hrPage() = AppStart.pageScreen("Human Resources")

    @Test
    fun aPagesDocumentsListOpensItsFoldersAndFileDetails() {
        val page = hrPage()

        // The page's tabs are its apps; the documents tab lists the root folder's folder, then its file.
        val root = fileList(page, "Forms", "Employee handbook.pdf")
        assertNotNull(shownTexts(page.window.decorView).toString(), root)
        assertEquals(listOf("Forms", "Employee handbook.pdf"), shownTexts(root!!).filter { it.isNotEmpty() })
        AppStart.screenshot(page, java.io.File("target/screens/documents.png"))

        // A folder opens in the documents app, titled with its name, listing its files.
        tapRow(root, "Forms")
        val toFolder = shadowOf(page).nextStartedActivity
        assertEquals(DocumentsAppActivity::class.java.name, toFolder?.component?.className)
        val (folder, _) = AppStart.launch(DocumentsAppActivity::class.java, toFolder)
        val files = fileList(folder, "Holiday request.docx")
        assertNotNull(shownTexts(folder.window.decorView).toString(), files)
        assertEquals("Forms", folder.supportActionBar?.title)

        // A file opens its details screen, for that file.
        tapRow(files!!, "Holiday request.docx")
        val toFile = shadowOf(folder).nextStartedActivity
        assertEquals(FileDetailsActivity::class.java.name, toFile?.component?.className)
        @Suppress("DEPRECATION")
        assertEquals("f3", (toFile!!.getSerializableExtra("file") as FileInfo).id)
        // The details screen shows the file's name and hides its loading indicator once the file's details are loaded.
        val (details, _) = AppStart.launch(FileDetailsActivity::class.java, toFile)
        val progress = details.findViewById<android.view.View>(R.id.fileDetailsProgressBar)
        assertNotNull("the loading indicator stays", AppStart.waitFor { progress?.takeIf { it.visibility == android.view.View.GONE } })
        assertNotNull(AppStart.waitFor { shownTexts(details.window.decorView).takeIf { "Holiday request.docx" in it } })
        AppStart.screenshot(details, java.io.File("target/screens/file-details.png"))
        // Its comments sheet's like control likes the file at the stand-in.
        (details.supportFragmentManager.findFragmentById(R.id.fileDetailsCommentsFragment) as CommentsFragment).binding.socialComponents.binding.dateText.performClick()
        assertNotNull(AppStart.waitFor { JSONObject(StandInUser("anna.berg", "harbor-2026").get("likes/file/u1?ids=f3")).getJSONObject("f3").takeIf { it.getBoolean("likedBySender") } })

        // The page's wiki tab lists the wiki app's top-level articles, in their order.
        val wiki = wikiList(page)
        assertNotNull(shownTexts(page.window.decorView).toString(), wiki)
        assertEquals(listOf("Welcome to the wiki", "Travel policy"), shownTexts(wiki!!).filter { it.isNotEmpty() })

        // A tapped article opens in the wiki app, showing its title and its text.
        val article = openArticle(page, wiki, "Travel policy")
        val shown = AppStart.waitFor { shownTexts(article.window.decorView).takeIf { "Travel policy" in it && TRAVEL_TEXT in it } }
        assertNotNull(shownTexts(article.window.decorView).toString(), shown)
    }

    @Test
    fun aWikiArticlesSocialBarLikesSharesAndSubscribesAndItShowsItsCommentsAndRelatedArticles() {
        val page = hrPage()
        val article = openArticle(page, wikiList(page)!!, "Travel policy")
        val screen = AppStart.waitFor { allFragments(article.supportFragmentManager).filterIsInstance<WikiDetailFragment>().firstOrNull { it.view != null } }!!
        val social = (screen.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).binding.socialComponents

        // Its comment count (the stand-in's one comment on it) and its related articles (its sub-article) show.
        assertEquals("1", AppStart.waitFor { social.binding.nameText.text.toString().takeIf { it == "1" } })
        assertNotNull(AppStart.waitFor { screen.binding.relatedList.takeIf { it.isShown && "Travel expenses" in shownTexts(it) } })
        AppStart.screenshot(article, java.io.File("target/screens/wiki-article.png"))

        // A like reaches the stand-in and its count shows it.
        val anna = StandInUser("anna.berg", "harbor-2026")
        social.binding.dateText.performClick()
        assertEquals("1", AppStart.waitFor { social.binding.dateText.text.toString().takeIf { it == "1" } })
        assertEquals(true, JSONObject(anna.get("likes/wiki-article/u1?ids=w3")).getJSONObject("w3").getBoolean("likedBySender"))

        // Its share offers the article's link (on the clipboard); its subscription is held at the stand-in.
        AppStart.waitFor { screen.takeIf { it.appResponseShown() } }
        social.binding.mediaImage.performClick()
        val clipboard = article.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://127.0.0.1/pages/hr/apps/wiki/wiki/list/view/w3", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        social.binding.iconImage.performClick()
        assertNotNull(AppStart.waitFor { JSONArray(anna.get("users/u1/subscriptions?targetIds=w3")).takeIf { it.length() == 1 } })

        // The comments sheet dragged (as a finger's drag sets it): the comment field takes the focus (BottomSheetListener).
        val sheet = BottomSheetBehavior.from(screen.binding.footerLayout)
        BottomSheetBehavior::class.java.getDeclaredMethod("setStateInternal", Int::class.java).apply { isAccessible = true }.invoke(sheet, BottomSheetBehavior.STATE_DRAGGING)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertNotNull(AppStart.waitFor { screen.getCommentEditText()?.takeIf { it.hasFocus() } })
    }

    /** Whether the article's wiki app has come (its toolbar is titled with it), which its share link is made from. */
    private fun WikiDetailFragment.appResponseShown() = binding.toolbar.title?.toString() == "Wiki"

    /** The page's wiki tab selected: its list of the wiki app's top-level articles, once it shows them. */
    private fun wikiList(page: AppCompatActivity): RecyclerView? {
        val tabs = views(page.window.decorView).filterIsInstance<TabLayout>().first { it.tabCount > 1 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Wiki" }.select()
        return AppStart.waitFor {
            views(page.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.wikiArticlesRecyclerView && it.isShown && it.childCount > 0 }
        }
    }

    /** Taps the article [title] in [wiki] and opens the wiki app screen that it starts. */
    private fun openArticle(page: AppCompatActivity, wiki: RecyclerView, title: String): WikiAppActivity {
        row(wiki, title)!!.performClick()
        val toArticle = shadowOf(page).nextStartedActivity
        assertEquals(WikiAppActivity::class.java.name, toArticle?.component?.className)
        return AppStart.launch(WikiAppActivity::class.java, toArticle).first
    }

    @Test
    fun aStoredWikiArticleShowsWhenItsDetailsCannotBeFetched() {
        // Travel policy opened once: its details are fetched and stored.
        val page = hrPage()
        val first = openArticle(page, wikiList(page)!!, "Travel policy")
        assertNotNull(AppStart.waitFor { shownTexts(first.window.decorView).takeIf { TRAVEL_TEXT in it } })
        first.finish()

        // Its details now fail (the stand-in answers 404 for them): opened again, the stored article shows, with its text.
        dropStandInRoute("GET", "/api/wiki/a2/articles/w3")
        val again = openArticle(page, wikiList(page)!!, "Travel policy")
        val shown = AppStart.waitFor { shownTexts(again.window.decorView).takeIf { "Travel policy" in it && TRAVEL_TEXT in it } }
        assertNotNull(shownTexts(again.window.decorView).toString(), shown)
    }

    /** Takes away the stand-in's route that serves [method] [path] (it answers 404 there until the next test), on the
     *  stand-in that AppStartRunner started outside Robolectric's sandbox. */
    private fun dropStandInRoute(method: String, path: String) {
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        @Suppress("UNCHECKED_CAST")
        val routes = standIn.getDeclaredField("routes").apply { isAccessible = true }.get(current) as MutableList<Any>
        fun Any.part(name: String) = javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
        synchronized(current) { routes.removeIf { it.part("method") == method && (it.part("path") as Pattern).matcher(path).matches() } }
    }

    private companion object {
        /** The stand-in's text of the article "Travel policy". */
        const val TRAVEL_TEXT = "Book trains for trips under 500 km."
    }

    @Test
    fun aPagesAllAppsTabListsItsAppsAndOpensOne() {
        // The page's first tab (no label) lists all its apps, under their navigation names.
        val page = hrPage()
        val tabs = AppStart.waitFor { views(page.window.decorView).filterIsInstance<TabLayout>().firstOrNull { it.tabCount > 1 } }!!
        tabs.getTabAt(0)!!.select()
        val apps = AppStart.waitFor {
            allFragments(page.supportFragmentManager).filterIsInstance<AllAppsFragment>().firstOrNull { it.view?.isShown == true }
                ?.let { views(it.requireView()).filterIsInstance<RecyclerView>().single() }?.takeIf { "Leave requests" in shownTexts(it) }
        }
        assertNotNull(shownTexts(page.window.decorView).toString(), apps)
        assertEquals(listOf("Documents", "Wiki", "News", "Leave requests"), shownTexts(apps!!).filter { it.isNotEmpty() })

        // A web app (a form) opens on its own screen, titled with its page; its button opens the app's address on the
        // web, with the user and the stand-in's token for it.
        row(apps, "Leave requests")!!.performClick()
        val toApp = shadowOf(page).nextStartedActivity
        assertEquals(OtherAppsActivity::class.java.name, toApp?.component?.className)
        assertEquals("a9", toApp!!.getStringExtra("appId"))
        val (other, _) = AppStart.launch(OtherAppsActivity::class.java, toApp)
        assertEquals("Human Resources", other.supportActionBar?.title)
        val app = AppStart.waitFor { allFragments(other.supportFragmentManager).filterIsInstance<NonNativeAppsFragment>().firstOrNull()?.view }!!
        assertNotNull(composeTexts(app).toString(), AppStart.waitFor { clickComposeText(app, "Open in browser").takeIf { it } })
        val web = AppStart.waitFor { shadowOf(other).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, web?.action)
        assertEquals("https://127.0.0.1/pages/hr/apps/form/form", web!!.data!!.buildUpon().clearQuery().build().toString())
        assertEquals("u1", web.data!!.getQueryParameter("userId"))
        assertNotNull(web.data!!.getQueryParameter("secret"))

        // A native app opens its own screen: the wiki app, for its page.
        row(apps, "Wiki")!!.performClick()
        val toWiki = shadowOf(page).nextStartedActivity
        assertEquals(WikiAppActivity::class.java.name, toWiki?.component?.className)
        assertEquals("a2", toWiki!!.getStringExtra("appId"))
    }
}
