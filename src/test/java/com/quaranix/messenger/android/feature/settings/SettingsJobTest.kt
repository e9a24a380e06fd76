package com.quaranix.messenger.android.feature.settings

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuNavigationsBinding
import app.menu.MenuNavigationsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.StandInUser
import app.start.shownTexts
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Settings (job 22), from the program's start: the homepage's menu row opens the settings screen, which shows its rows;
 * the push notifications row opens the system's notification settings of the app, licences the licence list, send feedback
 * a mail to the feedback address; the content language row opens the language list, and picking a language stores it in the app and at the backend.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest {

    @Test
    fun theSettingsShowTheirRowsAndTheContentLanguageIsPicked() {
        val home = AppStart.signedInHome()

        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_MENU)!!.performClick()
        val menu = home.activeFragment as MenuNavigationsFragment
        // The menu's settings row, the one the menu binds to navigateToSettings.
        DataBindingUtil.getBinding<MenuNavigationsBinding>(menu.requireView())!!.headerItem.root.performClick()
        val toSettings = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, toSettings?.component?.className)
        val settings = AppStart.launch(SettingsActivity::class.java, toSettings).first
        assertTrue(shownTexts(settings.window.decorView).toString(), shownTexts(settings.window.decorView).containsAll(
            listOf("Push notifications", "Security", "Content language", "Licences", "Send feedback")))
            AppStart.screenshot(settings, java.io.File("target/screens/settings.png"))

        // The push notifications row opens the system's notification settings of this app (the code has no in-app push screen).
        settings.binding.languageRow.root.performClick()
        val toPush = shadowOf(settings).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", toPush?.action)
        assertEquals(settings.packageName, toPush.getStringExtra("android.provider.extra.APP_PACKAGE"))
        // The licences row opens the open-source licence list; send feedback offers a mail to the feedback address.
        settings.binding.securityRow.root.performClick()
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        settings.binding.logoutRow.root.performClick()
        val mail = shadowOf(settings).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("mailto:", mail?.dataString)
        assertEquals(listOf("feedback@workspace.example"), mail?.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())

        // The content language row opens the language list: the backend's languages, named by their translations.
        settings.binding.notificationsRow.root.performClick()
        val toLanguages = shadowOf(settings).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, toLanguages?.component?.className)
        val languages = AppStart.launch(LanguageActivity::class.java, toLanguages).first
        val list = languages.binding.recyclerView
        assertEquals(listOf("English", "German"), AppStart.waitFor { rows(list).takeIf { it.size == 2 } })

        // Picking German stores it as the content language, in the app and for the user at the backend, and checks its row.
        list.getChildAt(1).performClick()
        rows(list)
        assertTrue(list.getChildAt(1).findViewById<View>(R.id.imageChecked)!!.isShown)
        assertFalse(list.getChildAt(0).findViewById<View>(R.id.imageChecked)!!.isShown)
        assertEquals("DE", AppStart.waitFor { languages.sharedPrefsStorage.contentLanguage().takeIf { it == "DE" } })
        assertEquals("DE", AppStart.waitFor { me().getString("language").takeIf { it == "DE" } })
    }

    private fun rows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.languageText)?.text?.toString() }
    }

    /** Anna as the backend holds her. */
    private fun me(): JSONObject {
        return JSONObject(StandInUser("anna.berg", "harbor-2026").get("users/me"))
    }
}
