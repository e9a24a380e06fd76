package com.quaranix.messenger.android.feature.settings.password

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.MenuNavigationsBinding
import app.menu.MenuNavigationsFragment
import app.passwordsettings.SecurityFragment
import app.start.AppStart
import com.chaos.view.PinView
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.start.AppStartRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The app lock (job 22), from the program's start: the settings' security row turns a passcode on (typed, then confirmed);
 * after the lock's inactivity timeout the launcher opens the unlock screen, which refuses a wrong passcode and lets the
 * right one through to the homepage.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLockJobTest {

    @Test
    fun aPasscodeSetInTheSettingsLocksTheAppAfterTheTimeout() {
        val home = AppStart.signedInHome()
        home.binding.bottomNavigation.findViewById<View>(HomeActivity.TAB_MENU)!!.performClick()
        val menu = home.activeFragment as MenuNavigationsFragment
        DataBindingUtil.getBinding<MenuNavigationsBinding>(menu.requireView())!!.headerItem.root.performClick()
        val settings = AppStart.launch(SettingsActivity::class.java, shadowOf(home).nextStartedActivity).first

        // The security row opens the security screen; its passcode row (no passcode yet) turns one on.
        settings.binding.aboutRow.root.performClick()
        val security = AppStart.launch(SecurityActivity::class.java, shadowOf(settings).nextStartedActivity).first
        val row = (security.supportFragmentManager.findFragmentById(R.id.container) as SecurityFragment)
            .requireView().findViewById<View>(R.id.security_fragment_pass_code)!!
        assertEquals("Turn passcode on", row.findViewById<TextView>(R.id.settings_item_headline)!!.text.toString())
        row.performClick()
        typePin(security, "1357") // the new passcode
        typePin(security, "1357") // confirmed
        assertTrue(AppStart.waitFor { security.isFinishing.takeIf { it } } == true)
        assertTrue(settings.sharedPrefsStorage.getEncryptedLockPassword().isNotEmpty())

        // Ten minutes without a touch lock the app: the launcher opens the unlock screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        val toUnlock = AppStart.launchMain().second!!
        assertEquals(SecurityActivity::class.java.name, toUnlock.component?.className)
        val unlock = AppStart.launch(SecurityActivity::class.java, toUnlock).first
        typePin(unlock, "2468")
        assertFalse(unlock.isFinishing)
        assertEquals("Wrong passcode. 4 attempts left.", unlock.findViewById<TextView>(R.id.errorLabel)!!.text.toString())
        typePin(unlock, "1357")
        assertTrue(unlock.isFinishing)

        // Unlocked, the launcher routes to the homepage again.
        val next = AppStart.launchMain().second
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(AppStart.launch(HomeActivity::class.java, next).first.binding.bottomNavigation.isShown)
    }

    /** Types [pin] into the password screen on top of [screen]'s container; a complete PIN is submitted as typed. */
    private fun typePin(screen: SecurityActivity, pin: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val password = screen.supportFragmentManager.fragments.last { it is PasswordFragment && it.isVisible }
        password.requireView().findViewById<PinView>(R.id.inputPin)!!.setText(pin)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
