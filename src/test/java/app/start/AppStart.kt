package app.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.RestrictionsManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponentImpl
import app.di.HiltBaseApplication
import app.di.WebSocketServiceConnection
import androidx.databinding.DataBindingUtil
import app.databinding.MenuNavigationsBinding
import app.menu.MenuNavigationsFragment
import com.google.android.material.tabs.TabLayout
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import app.onboard.OnboardingScreenState
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.main.MainActivity
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.network.WebSocketService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Test helper for the program's start (under [AppStartRunner], which starts the backend stand-in): the device's part that
 * Robolectric leaves out (no managed configuration is an empty bundle, a bound service is created); and the launcher activity,
 * run until it starts the next screen.
 */
object AppStart {
    /** Launches [activity] (the launcher by default) and returns it with the intent of the screen it opened. */
    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): Pair<T, Intent?> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(Bundle())
        while (shadowOf(app).nextStartedActivity != null) Unit // screens opened before this launch are not its answer
        // Android creates a bound service and hands its binder to the connection; Robolectric only hands on a binder it is given.
        // The app binds it once, signed in: one service (one socket), made when the app is about to bind.
        val connection = component().serviceStarterProvider.get() as WebSocketServiceConnection
        if (!connection.bound && connection.sharedPrefsStorage.isLoggedIn()) {
            val socket = Robolectric.buildService(WebSocketService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, WebSocketService::class.java), socket.onBind(Intent(app, WebSocketService::class.java)))
        }
        val screen = Robolectric.buildActivity(activity, intent).setup().get()
        return screen to waitFor { shadowOf(screen).nextStartedActivity }
    }

    fun launchMain() = launch(MainActivity::class.java)

    /** The app's component, as the app injects it. */
    fun component() = (RuntimeEnvironment.getApplication() as HiltBaseApplication).generatedComponent() as AppComponentImpl

    /** The app's own API client (signed in, it reaches the stand-in as the user). */
    fun api() = component().apiInterfaceProvider.get() as CoyoApiInterface

    /** Signs anna.berg in through onboarding's own view model (as StartTest does), then opens the homepage the launcher routes to. */
    fun signedInHome(): HomeActivity {
        val (main, _) = launchMain()
        val model = ViewModelProvider(main)[OnboardingViewModel::class.java]
        model.submitDomain("127.0.0.1", main.cacheDir) { }
        waitFor { model.screenState.value.takeIf { it == OnboardingScreenState.LOGIN } }
        model.signIn("anna.berg", "harbor-2026")
        waitFor { model.submitting.value?.takeIf { it } }
        waitFor { model.submitting.value?.takeIf { !it } }
        val (_, next) = launchMain()
        return launch(HomeActivity::class.java, next).first
    }

    /**
     * The page [name]'s screen, reached from the program's start: signed in, the homepage's menu tab, its pages row (the
     * one the menu binds to navigateToPages; its binding names it logoutItem), the pages list's tab of all pages, the
     * page's row. [onList] gets the pages screen and its list of all pages before the row is tapped.
     */
    fun pageScreen(name: String, onList: (EvtaRiaActivity, RecyclerView) -> Unit = { _, _ -> }): EvtaRiaDetailActivity {
        val home = signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_MENU)!!.performClick()
        val menu = home.activeFragment as MenuNavigationsFragment
        waitFor { DataBindingUtil.getBinding<MenuNavigationsBinding>(menu.requireView())!!.logoutItem.root.takeIf { it.isShown } }!!.performClick()
        val toPages = shadowOf(home).nextStartedActivity
        assertEquals(EvtaRiaActivity::class.java.name, toPages?.component?.className)
        val (pages, _) = launch(EvtaRiaActivity::class.java, toPages)
        pages.findViewById<TabLayout>(R.id.pagesTabLayout)!!.getTabAt(1)!!.view.performClick()
        val list = waitFor {
            views(pages.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.evtaRiaRecyclerView && name in shownTexts(it) }
        }
        assertNotNull(shownTexts(pages.window.decorView).toString(), list)
        onList(pages, list!!)
        row(list, name)!!.performClick()
        val toPage = shadowOf(pages).nextStartedActivity
        assertEquals(EvtaRiaDetailActivity::class.java.name, toPage?.component?.className)
        return launch(EvtaRiaDetailActivity::class.java, toPage).first
    }

    /** Draws [screen]'s window into a PNG [file], laid out anew at its size first (a test may have laid a list out at another). */
    fun screenshot(screen: Activity, file: File): File {
        val view = screen.window.decorView
        views(view).forEach { it.requestLayout() }
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.width, view.height)
        file.parentFile?.mkdirs()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun <T> waitFor(seconds: Int = 20, value: () -> T?): T? {
        val end = System.currentTimeMillis() + seconds * 1000L
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            result = value()
        }
        return result
    }
}

/** [view] and every view under it, depth first. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The texts of the text views in [view], depth first. */
fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

/** The texts of the text views in [view] that are shown, depth first. */
fun shownTexts(view: View): List<String> = views(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

/** The first of [list]'s rows (its child views as they stand) whose texts hold [text]. */
fun rowWithText(list: RecyclerView, text: String): View? =
    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }

/** Measures [view] at a phone's width and up to [height], and lays it out at its measured height (Robolectric draws no frames, where a list lays out the rows it gets). */
fun layOut(view: View, height: Int = 4000) {
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
    view.layout(0, 0, 1080, view.measuredHeight)
}

/** The row of [list] whose texts hold [text], once the list, laid out up to [height], shows it within [seconds]. */
fun row(list: RecyclerView, text: String, seconds: Int = 20, height: Int = 4000): View? = AppStart.waitFor(seconds) {
    layOut(list, height)
    rowWithText(list, text)
}

/** The fragments [fm] holds, each followed by those its own child manager holds. */
fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** [node] and every semantics node under it, depth first. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/**
 * The Compose nodes under [root] (unmerged, so each text is its own node), of every Compose root there or, with [firstRoot],
 * of the first. With [layout] each root is laid out first: Compose lays out a change that comes after the first layout (a
 * section's row once its data arrives) in the next draw, and Robolectric doesn't draw, so this does that part of it.
 */
fun composeNodes(root: View, layout: Boolean = true, firstRoot: Boolean = false): List<SemanticsNode> =
    views(root).filterIsInstance<ViewRootForTest>().let { if (firstRoot) it.take(1) else it }
        .onEach { if (layout) it.measureAndLayoutForTest() }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

fun composeTexts(root: View, layout: Boolean = true) =
    composeNodes(root, layout).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/** Clicks the nearest clickable Compose node that holds [text]; false when there is none yet. */
fun clickComposeText(root: View, text: String, layout: Boolean = true): Boolean {
    var node: SemanticsNode? = composeNodes(root, layout).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
}

/** Scrolls the first scrollable Compose list under [root] down a little, as a user's swipe does (its rows below the screen aren't composed). */
fun scrollDown(root: View) {
    composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f)
}
