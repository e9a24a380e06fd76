package com.quaranix.messenger.android.feature.settings

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.MenuNavigationsBinding
import app.menu.MenuNavigationsFragment
import app.onboard.OnboardingScreenState
import app.start.AppStart
import app.start.AppStartRunner
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Settings (job 22), from the program's start: the homepage's menu row opens the settings screen.
 * (The settings screen itself waits on its binding, SettingsScreenBinding, in src/pending.)
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobTest {

    @Test
    fun theMenuRowOpensTheSettings() {
        val (main, _) = AppStart.launchMain()
        val model = ViewModelProvider(main)[OnboardingViewModel::class.java]
        model.submitDomain("127.0.0.1", main.cacheDir) { }
        AppStart.waitFor { model.screenState.value.takeIf { it == OnboardingScreenState.LOGIN } }
        model.signIn("anna.berg", "harbor-2026")
        AppStart.waitFor { model.submitting.value?.takeIf { it } }
        AppStart.waitFor { model.submitting.value?.takeIf { !it } }
        val (_, next) = AppStart.launchMain()
        val home = AppStart.launch(HomeActivity::class.java, next).first

        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_MENU)!!.performClick()
        val menu = home.activeFragment as MenuNavigationsFragment
        // The menu's settings row, the one the menu binds to navigateToSettings.
        DataBindingUtil.getBinding<MenuNavigationsBinding>(menu.requireView())!!.headerItem.root.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }
}
