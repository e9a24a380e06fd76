package com.quaranix.messenger.android.feature.home.news

import android.view.View
import android.widget.TextView
import app.start.AppStart
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import app.start.AppStartRunner
import app.start.views
import app.start.texts
import app.start.composeTexts
import app.start.clickComposeText
import app.start.scrollDown
import app.start.shownTexts
import app.start.row
import app.start.layOut
import app.start.allFragments
import android.content.ClipboardManager
import app.news.BlogArticleDetailsFragment
import app.news.ArticleDetailsUpdate
import app.community.SuccessResult
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import app.news.FeedsContainerFragment
import org.json.JSONArray
import org.junit.Assert.assertTrue
import stubs.backend.BackendStandIn
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * News and blogs (job 6): the dashboard's trending article opens with its title, teaser and the stand-in's comment on it, and
 * its more-options sheet copies its link; the comment's thread lists its reply, and its bell subscribes to the thread. A page's blog tab lists its blog's articles, and a tapped one opens with its title.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsJobTest {

    /** Lays [root] out at a phone's size (Robolectric draws no frames, where a list lays out the rows it gets). */
    private fun laidOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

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
        AppStart.screenshot(article, java.io.File("target/screens/news.png"))

        // The more-options sheet of the article's toolbar: its link row puts the article's web link on the clipboard
        val details = allFragments(article.supportFragmentManager).filterIsInstance<BlogArticleDetailsFragment>().first()
        val menu = details.binding.toolbar.menu
        menu.performIdentifierAction(menu.getItem(0).itemId, 0)
        val sheet = AppStart.waitFor { details.childFragmentManager.findFragmentByTag("MoreOptionsBottomSheet")?.view }!!
        sheet.findViewById<View>(R.id.actionsTimeline)!!.performClick()
        val clip = article.getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString()
        assertEquals("https://127.0.0.1/pages/pg1/apps/blog/a3/view/ba1", clip)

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
        // The reply box's bell subscribes Anna to the thread's notifications: the stand-in holds the subscription
        thread.findViewById<View>(R.id.subscribeButton)!!.performClick()
        assertNotNull(AppStart.waitFor { runBlocking { AppStart.api().getSubscriptions("u1", listOf("k1")).body() }?.takeIf { s -> s.any { it.targetId == "k1" } } })
        // An article loaded without its teaser shown with text ends the loading state as well
        ArticleDetailsUpdate(details, details.binding, 0)(SuccessResult(details.viewModel.article.value!!.copy(showTeaserWithText = false)))
        assertEquals(View.GONE, details.binding.loadingView.visibility)
    }

    @Test
    fun aPagesBlogTabListsItsArticlesAndOpensOne() {
        // The stand-in's page "Human Resources" (pg1, whose apps include the blog a3).
        val page = AppStart.pageScreen("Human Resources")

        // The page's News tab (its blog app) lists the blog's articles, newest first.
        val tabs = AppStart.waitFor { views(page.window.decorView).filterIsInstance<TabLayout>().firstOrNull { t -> (0 until t.tabCount).any { t.getTabAt(it)!!.text == "News" } } }
        (0 until tabs!!.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "News" }.select()
        val titles = listOf("The canteen's new menu", "Two new cranes at pier 4", "Open day for families", "Winter shift plan")
        val news = AppStart.waitFor {
            views(page.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.news_fragment_recycler && it.isShown && run { layOut(it, 14000); texts(it) }.containsAll(titles) }
        }
        assertNotNull(shownTexts(page.window.decorView).toString(), news)
        assertEquals(titles, texts(news!!).filter { it in titles })

        // A tapped article opens in the article screen with its title.
        row(news, "Open day for families")!!.performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(BlogArticlesActivity::class.java.name, opened?.component?.className)
        val screen = AppStart.launch(BlogArticlesActivity::class.java, opened).first.window.decorView
        assertNotNull((texts(screen) + composeTexts(screen)).toString(),
            AppStart.waitFor { (texts(screen) + composeTexts(screen)).takeIf { t -> "Open day for families" in t && t.any { "Bring the kids" in it } } })
    }

    /** Without the personalized dashboard (dropped from the stand-in's features for this test), the home tab is the feeds:
     *  the personal timeline's pager, whose blog page (Anna's one feed tab, so no tab strip) lists the pages' articles
     *  that the user's `api/news-feed` gives, newest first. */
    @Test
    fun withoutThePersonalizedDashboardTheHomeTabsNewsListsTheFeed() {
        dropStandInFeature("personalized_dashboard")
        val home = AppStart.signedInHome()
        val feeds = home.activeFragment
        assertTrue(feeds.toString(), feeds is FeedsContainerFragment)
        val titles = listOf("The canteen's new menu", "Two new cranes at pier 4", "Open day for families", "Winter shift plan")
        val news = AppStart.waitFor {
            views(feeds.requireView()).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.news_fragment_recycler && it.isShown && run { layOut(it, 14000); texts(it) }.containsAll(titles) }
        }
        assertNotNull(shownTexts(home.window.decorView).toString(), news)
        assertEquals(titles, texts(news!!).filter { it in titles })
    }

    /** Drops [name] from the features the stand-in serves (its data's "features", restored for the next test), on the
     *  stand-in that AppStartRunner started outside Robolectric's sandbox. */
    private fun dropStandInFeature(name: String) {
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        val data = standIn.getDeclaredField("data").apply { isAccessible = true }.get(current)
        val features = data.javaClass.getMethod("getJSONArray", String::class.java).invoke(data, "features")
        val index = (0 until JSONArray(features.toString()).length()).first { JSONArray(features.toString()).getString(it) == name }
        features.javaClass.getMethod("remove", Int::class.javaPrimitiveType).invoke(features, index)
    }
}
