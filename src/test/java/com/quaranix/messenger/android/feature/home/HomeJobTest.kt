package com.quaranix.messenger.android.feature.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityTermsOfUseBinding
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity
import app.channellist.ChannelsFragment
import app.contacts3.ContactsFragment
import app.home.DashboardFragment
import app.menu.MenuNavigationsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.shownTexts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.start.clickComposeText
import app.start.composeNodes
import app.start.nodes
import app.start.composeTexts
import app.start.layOut
import app.start.row
import app.start.scrollDown
import app.start.texts
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import timeline2.TimelineFragment
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn
import app.feed.adapter.WidgetAdapter
import com.quaranix.messenger.android.CoyoApplication
import com.quaranix.messenger.android.io.model.receive.HeroTeaserSlide
import kotlinx.coroutines.launch

/** The homepage (job 4): its bottom tabs, the menu tab and a homepage's widgets; the menu's About screen (job 23). */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobTest {


    private fun HomeActivity.tab(itemId: Int) {
        binding.bottomNavigation.findViewById<View>(itemId)!!.performClick()
    }

    @Test
    fun theBottomTabsShowTheirScreens() {
        val home = AppStart.signedInHome()
        assertTrue(home.activeFragment is DashboardFragment)

        // The chat tab lists the signed-in user's channels as the stand-in serves them.
        home.tab(HomeActivity.TAB_CHANNELS)
        assertTrue(home.activeFragment is ChannelsFragment)
        val channels = AppStart.waitFor { texts(home.activeFragment.requireView()).takeIf { "Terminal crew" in it && "Ben Kohl" in it } }
        assertTrue(channels.toString(), channels != null)

        home.tab(HomeActivity.TAB_TIMELINE)
        assertTrue(home.activeFragment is TimelineFragment)

        home.tab(HomeActivity.TAB_CONTACTS)
        assertTrue(home.activeFragment is ContactsFragment)
        AppStart.waitFor(2) { null }

        home.tab(HomeActivity.TAB_HOME)
        assertTrue(home.activeFragment is DashboardFragment)
        assertEquals(HomeActivity.TAB_HOME, home.binding.bottomNavigation.selectedItemId)
        AppStart.screenshot(home, java.io.File("target/screens/home.png"))
    }

    @Test
    fun aTabShownAgainShowsItsScreenAgain() {
        val home = AppStart.signedInHome()
        listOf(HomeActivity.TAB_CHANNELS, HomeActivity.TAB_TIMELINE, HomeActivity.TAB_CONTACTS, HomeActivity.TAB_HOME).forEach { home.tab(it) }
        // Each tab's fragment is kept while another tab shows, and gets a new view when it is shown again, its list with it.
        home.tab(HomeActivity.TAB_CHANNELS)
        assertTrue(AppStart.waitFor { layOut(home.activeFragment.requireView()); texts(home.activeFragment.requireView()).takeIf { "Terminal crew" in it } } != null)
        home.tab(HomeActivity.TAB_TIMELINE)
        assertTrue(home.activeFragment is TimelineFragment)
        home.tab(HomeActivity.TAB_CONTACTS)
        assertTrue(AppStart.waitFor { layOut(home.activeFragment.requireView()); texts(home.activeFragment.requireView()).takeIf { "Carla Diaz" in it } } != null)
    }

    /** Taps the row that shows [text], as a finger does: the touch lands on the row's clickable view. */
    private fun tapRow(view: View, text: String) {
        val label = rowLabels(view).first { it.text.toString() == text }
        generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun rowLabels(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rowLabels(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the start, signed in as Anna, through the menu tab's About row to the About screen. */
    private fun about(): AboutActivity {
        val home = AppStart.signedInHome()
        home.tab(HomeActivity.TAB_MENU)
        assertTrue(home.activeFragment is MenuNavigationsFragment)
        val menu = AppStart.waitFor { texts(home.activeFragment.requireView()).takeIf { "About Engage" in it } }
        assertTrue(menu.toString(), menu != null && "Settings" in menu)

        // The About row opens the About screen.
        tapRow(home.activeFragment.requireView(), "About Engage")
        val aboutIntent = shadowOf(home).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, aboutIntent.component?.className)
        return AppStart.launch(AboutActivity::class.java, aboutIntent).first
    }

    @Test
    fun theMenuTabOpensAbout() {
        val about = about()
        val rows = texts(about.binding.root)
        for (row in listOf("Legal information", "Firebase Analytics", "Domain", "127.0.0.1", "App version", "6.36.1 (2090884839)")) {
            assertTrue("$row in $rows", row in rows)
        }

        // The legal information row opens its page in the browser.
        tapRow(about.binding.root, "Legal information")
        val legal = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, legal.action)
        assertEquals("https://workspace.example/legal", legal.dataString)

        // The analytics switch stores the user's choice.
        val prefs = about.viewModel.sharedPrefsStorage.preferences
        assertTrue(prefs.getBoolean("firebase_analytics_enabled_by_user", true))
        about.binding.versionRow.toggleSwitch.performClick()
        assertEquals(false, prefs.getBoolean("firebase_analytics_enabled_by_user", true))

        // A switch row's title stands in its top line; the crash report switch turned off turns Crashlytics' collection off too.
        assertEquals("Firebase Analytics", about.binding.versionRow.root.findViewById<TextView>(R.id.aboutScreenSwitchItemText)!!.text.toString())
        about.binding.legalRow.toggleSwitch.performClick()
        assertEquals(false, prefs.getBoolean("firebase_crashlytics_enabled_by_user", true))
        // Read from the Crashlytics instance the tracker holds (Firebase keeps it across the tests' applications).
        val core = FirebaseCrashlytics::class.java.getDeclaredField("core").apply { isAccessible = true }.get(about.viewModel.firebaseDataService.crashProxy)
        val arbiter = core.javaClass.getDeclaredField("dataCollectionArbiter").apply { isAccessible = true }.get(core)
        assertEquals(false, arbiter.javaClass.getMethod("isAutomaticDataCollectionEnabled").invoke(arbiter))
    }

    /** The stand-in requires terms (`termsRequired`): About shows the terms row, which opens them read-only; the privacy row opens the privacy policy. */
    @Test
    fun aboutShowsTheTermsReadOnlyAndThePrivacyPolicy() {
        val about = about()
        val rows = AppStart.waitFor { shownTexts(about.binding.root).takeIf { "Terms of use" in it && "Privacy policy" in it } }
        assertTrue(shownTexts(about.binding.root).toString(), rows != null)

        tapRow(about.binding.root, "Terms of use")
        val termsIntent = shadowOf(about).nextStartedActivity
        assertEquals(AcceptTermsActivity::class.java.name, termsIntent.component?.className)
        val terms = AppStart.launch(AcceptTermsActivity::class.java, termsIntent).first
        val binding = DataBindingUtil.findBinding<ActivityTermsOfUseBinding>(terms.findViewById<View>(R.id.toolbar)!!)!!
        val page = AppStart.waitFor { shadowOf(binding.webView).lastLoadDataWithBaseURL?.data }!!
        assertTrue(page, page.contains("Use this intranet fairly and keep company data inside the company."))
        assertFalse(binding.acceptButton.isShown)

        tapRow(about.binding.root, "Privacy policy")
        val privacy = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://workspace.example/privacy", privacy.dataString)
    }

    @Test
    fun aHomepageLinkShowsThePagesWidgets() {
        // The dashboard's launchpad link to the stand-in's "Harbor home" landing page opens the homepage screen for its slug.
        val home = AppStart.signedInHome()
        val root = home.window.decorView
        AppStart.waitFor { composeTexts(root).takeIf { "Time sheets" in it } ?: null.also { scrollDown(root) } }
        // The launchpad row shows its first links; a swipe along it brings the third.
        val links = composeNodes(root).last { n -> n.config.getOrNull(SemanticsActions.ScrollBy) != null &&
            nodes(n).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Time sheets" } } }
        links.config[SemanticsActions.ScrollBy].action!!.invoke(600f, 0f)
        assertTrue(composeTexts(root).toString(), AppStart.waitFor { clickComposeText(root, "Harbor home").takeIf { it } } == true)
        val opened = AppStart.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(HomepageActivity::class.java.name, opened?.component?.className)

        // The homepage shows its layout's widgets in their order: the headline, the text, the divider's label, the button, and the
        // user profile widget (ContactDetailBinding): Ben's initials in his avatar, his job title, e-mail, name and department.
        val page = AppStart.launch(HomepageActivity::class.java, opened).first
        val fragment = AppStart.waitFor { page.supportFragmentManager.findFragmentByTag("tag_home_page_container_fragment")?.view }!!
        val list = fragment.findViewById<RecyclerView>(R.id.homepageFragmentRecyclerView)!!
        val widgets = listOf("Welcome aboard", "Shift plans for the quay are in Documents.", "Crane schedule", "All events",
            "BK", "Shift lead", "ben@demo.example", "Ben Kohl", "Terminal operations")
        assertEquals(widgets, AppStart.waitFor { layOut(list); texts(list).filter { it.isNotBlank() }.takeIf { it == widgets } })

        // The button widget's tap follows its link on the instance (/events): the events list opens.
        tapRow(list, "All events")
        val events = AppStart.waitFor { shadowOf(page).nextStartedActivity }
        assertEquals("com.quaranix.messenger.android.feature.events.EventListActivity", events?.component?.className)
    }

    /** The stand-in's data at [keys] (names of objects, indexes of arrays), on the stand-in that AppStartRunner started
     *  outside Robolectric's sandbox (its data file's, restored for the next test). */
    private fun standIn(vararg keys: Any): Any {
        val standIn = ClassLoader.getSystemClassLoader().loadClass(BackendStandIn::class.java.name)
        val current = standIn.getDeclaredField("current").apply { isAccessible = true }.get(null)
        return keys.fold(standIn.getDeclaredField("data").apply { isAccessible = true }.get(current)) { node, key ->
            if (key is Int) node.javaClass.getMethod("get", Int::class.javaPrimitiveType).invoke(node, key)!!
            else node.javaClass.getMethod("get", String::class.java).invoke(node, key)!!
        }
    }

    /** A homepage's bookmarking widget without its own title shows the default title and, with no bookmarks, the empty text. */
    @Test
    fun aBookmarkingWidgetShowsItsDefaultTitle() {
        val widgets = standIn("landingPages", 0, "widgets")
        val widget = widgets.javaClass.classLoader.loadClass("org.json.JSONObject").getConstructor(String::class.java)
            .newInstance("""{"id": "w6", "key": "bookmarking", "settings": {"_bookmarks": []}}""")
        widgets.javaClass.getMethod("put", Any::class.java).invoke(widgets, widget)
        widgets.javaClass.getMethod("put", Any::class.java).invoke(widgets, widget.javaClass.getConstructor(String::class.java)
            .newInstance("""{"id": "w7", "key": "media", "settings": {"album": {"title": "Quay photos"}, "_media": []}}"""))
        AppStart.signedInHome()
        val intent = Intent(RuntimeEnvironment.getApplication(), HomepageActivity::class.java).putExtra("home_page_slug", "harbor-home")
        val page = AppStart.launch(HomepageActivity::class.java, intent).first
        val fragment = AppStart.waitFor { page.supportFragmentManager.findFragmentByTag("tag_home_page_container_fragment")?.view }!!
        val list = fragment.findViewById<RecyclerView>(R.id.homepageFragmentRecyclerView)!!
        val shown = AppStart.waitFor { layOut(list); texts(list).takeIf { "Bookmarks" in it && "No bookmarks yet" in it } }
        assertTrue(texts(list).toString(), shown != null)
        // Binding the media widget's holder again (as when recycled) keeps one spacing decoration on its file list.
        val media = list.getChildViewHolder(row(list, "Quay photos")!!) as app.widget.MediaWidgetViewHolder
        (list.adapter as WidgetAdapter).onBindViewHolder(media, media.bindingAdapterPosition)
        assertEquals(1, (media.binding as app.databinding.WidgetMediaItemBinding).recyclerView.itemDecorationCount)
    }

    @Test
    fun theHomepageShowsTheServersMaintenanceNotice() {
        val home = AppStart.signedInHome()
        // The instance goes into maintenance: its API answers 503, which the app's next request (a notifications refresh)
        // meets; the homepage asks for the maintenance state and shows its notice.
        standIn("maintenance").let { it.javaClass.getMethod("put", String::class.java, Boolean::class.javaPrimitiveType).invoke(it, "active", true) }
        home.viewModel.refreshNotifications()
        val notice = home.getString(R.string.maintenance_mode_message)
        assertTrue(shownTexts(home.window.decorView).toString(), AppStart.waitFor { shownTexts(home.window.decorView).takeIf { notice in it } } != null)
    }

    @Test
    fun termsRequiredWhileSignedInOpenTheTermsFromHome() {
        val home = AppStart.signedInHome()
        // New terms at the stand-in: Anna's acceptance is gone; the app's own-user sync (as the app's start runs it) finds it.
        standIn("users", 0).let { it.javaClass.getMethod("remove", String::class.java).invoke(it, "termsAccepted") }
        val sync = (home.application as CoyoApplication).permissionManager
        sync.launch { sync.collection() }
        val opened = AppStart.waitFor { shadowOf(home).nextStartedActivity }
        assertEquals(AcceptTermsActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun theToolbarShowsTheOwnAvatarWhichOpensTheOwnProfile() {
        // Anna manages users (MANAGE_USER at the stand-in), so the toolbar holds her own avatar as a button.
        standIn("users", 0, "globalPermissions").let { it.javaClass.getMethod("put", Any::class.java).invoke(it, "MANAGE_USER") }
        val home = AppStart.signedInHome()
        val avatar = home.getToolbarBinding4().avatar
        assertEquals("AB", AppStart.waitFor { avatar.avatarInitials.text.toString().takeIf { it.isNotEmpty() } })
        assertTrue(avatar.avatarButton.isShown && avatar.avatarButton.isClickable)
        assertEquals(home.getString(R.string.a11y_profile), avatar.avatarContainer.contentDescription)
        avatar.avatarButton.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity", opened?.component?.className)
        assertEquals("u1", opened?.getStringExtra("contactId"))
    }

    @Test
    fun aLandingPagesHeroTeaserShowsItsSlides() {
        // The "Quay news" landing page holds a teaser widget, its hero teaser: its topic's slides come from the stand-in.
        AppStart.signedInHome()
        val intent = Intent(RuntimeEnvironment.getApplication(), HomepageActivity::class.java).putExtra("home_page_slug", "quay-news")
        val page = AppStart.launch(HomepageActivity::class.java, intent).first
        val fragment = AppStart.waitFor { page.supportFragmentManager.findFragmentByTag("tag_home_page_container_fragment")?.view }!!
        val adapter = fragment.findViewById<RecyclerView>(R.id.homepageFragmentRecyclerView)!!.adapter as WidgetAdapter
        val slides = AppStart.waitFor { adapter.heroTeasers.map { (it as HeroTeaserSlide).headline }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("New crane at pier 4", "Open day for families", "Winter shift plan"), slides)
        // They are drawn in the page's heroTeaserView, the top teaser first: its headline over its subline.
        val heroTeaser = fragment.findViewById<View>(R.id.heroTeaserView)!!
        val shown = AppStart.waitFor { composeTexts(heroTeaser).takeIf { it.isNotEmpty() } }
        assertEquals("New crane at pier 4\nIn service from Monday", shown?.first())
        AppStart.screenshot(page, java.io.File("target/screens/hero-teaser.png"))
        // The page's web file chooser offers the camera a content URI of the app's file provider to write the photo to.
        val cameraApp = ComponentName("camera.app", "camera.app.Capture")
        shadowOf(page.packageManager).apply { addActivityIfNotPresent(cameraApp) }.addIntentFilterForActivity(cameraApp,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()) // Pictures inside the external storage, as on a device
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        // The provider keeps, for the whole run, the folders of the first test that used it; each test has its own.
        val roots = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>
        roots.clear()
        db.UiCallbackDispatcher(0, (page.supportFragmentManager.findFragmentByTag("tag_home_page_container_fragment") as app.web.BaseWebViewActivity).cacheStore, null).invoke(true)
        val camera = shadowOf(page).nextStartedActivity.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        assertEquals("content", camera.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)?.scheme)
        roots.clear()
    }
}
