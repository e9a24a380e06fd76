package com.quaranix.messenger.android.feature.settings.password

import android.app.KeyguardManager
import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.databinding.MenuNavigationsBinding
import app.databinding.PasswordBinding
import app.passwordsettings.LockLevel
import app.passwordsettings.PasswordComplexityDialog
import app.menu.MenuNavigationsFragment
import app.passwordsettings.SecurityFragment
import app.start.AppStart
import com.chaos.view.PinView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import com.quaranix.messenger.android.feature.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.start.AppStartRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The app lock (job 22), from the program's start: the settings' security row turns a passcode on (typed, then confirmed,
 * on a screen with no "Reset app");
 * after the lock's inactivity timeout the launcher opens the unlock screen, which refuses a wrong passcode and lets the
 * right one through to the homepage; five wrong ones leave no attempts. With biometrics turned on in the security screen
 * the unlock screen shows the platform's biometric prompt instead, and a biometric lockout opens the blocked screen. The passcode
 * screen's options button opens the lock options sheet, where a 6-digit PIN is picked, set and unlocks the app; the security
 * screen turns it off again after asking for it (that screen's "Reset app" leads back). The set and disable screens' titles say what they ask. The unlock
 * screen's "Reset app", confirmed, signs the user out and the app starts again at onboarding.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLockJobTest {

    @Test
    fun aPasscodeSetInTheSettingsLocksTheAppAfterTheTimeout() {
        val settings = settingsWithPasscode("1357")

        // Ten minutes without a touch lock the app: the launcher opens the unlock screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        val toUnlock = AppStart.launchMain().second!!
        assertEquals(SecurityActivity::class.java.name, toUnlock.component?.className)
        val unlock = AppStart.launch(SecurityActivity::class.java, toUnlock).first
        typePin(unlock, "2468")
        assertFalse(unlock.isFinishing)
        assertEquals("Wrong passcode. 4 attempts left.", unlock.findViewById<TextView>(R.id.errorLabel)!!.text.toString())
        AppStart.screenshot(unlock, java.io.File("target/screens/app-lock.png"))
        typePin(unlock, "1357")
        assertTrue(unlock.isFinishing)

        // Unlocked, the launcher routes to the homepage again.
        val next = AppStart.launchMain().second
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        assertTrue(AppStart.launch(HomeActivity::class.java, next).first.binding.bottomNavigation.isShown)

        // Locked again, five wrong passcodes block the unlock: no attempts are left and the field takes no more input.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        val blocked = AppStart.launch(SecurityActivity::class.java, AppStart.launchMain().second!!).first
        repeat(5) { typePin(blocked, "2468") }
        assertEquals("Wrong passcode. No attempts left.", blocked.findViewById<TextView>(R.id.errorLabel)!!.text.toString())
        assertFalse(blocked.findViewById<View>(R.id.inputPin)!!.isEnabled)
        assertFalse(blocked.isFinishing)
    }

    @Test
    fun biometricsTurnedOnInTheSecuritySettingsUnlockThroughThePlatformPrompt() {
        // The device: a secure lock screen and a strong biometric enrolled.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val settings = settingsWithPasscode("1357")

        // With the passcode on, the security row asks for it first; then the security screen offers the biometric switch,
        // and turning it on asks for a biometric.
        settings.binding.aboutRow.root.performClick()
        val verify = AppStart.launch(SecurityActivity::class.java, shadowOf(settings).nextStartedActivity).first
        typePin(verify, "1357")
        val security = AppStart.launch(SecurityActivity::class.java, shadowOf(verify).nextStartedActivity).first
        val switch = security.findViewById<SwitchMaterial>(R.id.fingerPrintSwitch)!!
        assertTrue(switch.isShown)
        switch.performClick()
        assertNotNull(AppStart.waitFor { ShadowBiometricPrompt.getCurrentPrompt() })
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(AppStart.waitFor { security.isFinishing.takeIf { it } } == true)
        assertTrue(settings.sharedPrefsStorage.isBiometricUnlockEnabled())

        // After the timeout the unlock screen shows the platform's biometric prompt; a recognised biometric lets the user in.
        ShadowBiometricPrompt.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        val unlock = AppStart.launch(SecurityActivity::class.java, AppStart.launchMain().second!!).first
        assertNotNull(AppStart.waitFor { ShadowBiometricPrompt.getCurrentPrompt() })
        assertFalse(unlock.findViewById<View>(R.id.inputPin)!!.isShown) // the prompt, not the passcode field
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(AppStart.waitFor { unlock.isFinishing.takeIf { it } } == true)
        assertEquals(HomeActivity::class.java.name, AppStart.launchMain().second?.component?.className)

        // Too many failed biometrics lock the sensor out: the unlock screen gives way to the blocked screen, whose
        // "Try again" shows the prompt once more and, recognised, unlocks the app and hands on to the launcher's router.
        ShadowBiometricPrompt.reset()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        val locked = AppStart.launch(SecurityActivity::class.java, AppStart.launchMain().second!!).first
        assertNotNull(AppStart.waitFor { ShadowBiometricPrompt.getCurrentPrompt() })
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts.")
        val toBlocked = AppStart.waitFor { shadowOf(locked).nextStartedActivity }
        assertEquals(BiometricBlockedActivity::class.java.name, toBlocked?.component?.className)
        val blocked = AppStart.launch(BiometricBlockedActivity::class.java, toBlocked).first
        assertEquals("Too many attempts.", blocked.findViewById<TextView>(R.id.message)!!.text.toString())
        val tryAgain = blocked.findViewById<TextView>(R.id.authenticate)!!
        assertEquals("Try again", tryAgain.text.toString())
        ShadowBiometricPrompt.reset()
        tryAgain.performClick()
        assertNotNull(AppStart.waitFor { ShadowBiometricPrompt.getCurrentPrompt() })
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(AppStart.waitFor { blocked.isFinishing.takeIf { it } } == true)
        // Unlocked, the router opens the homepage with no second prompt, and the launcher routes there too.
        val home = shadowOf(blocked).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home?.component?.className)
        ShadowBiometricPrompt.reset()
        assertTrue(AppStart.launch(HomeActivity::class.java, home).first.binding.bottomNavigation.isShown)
        assertEquals(null, ShadowBiometricPrompt.getCurrentPrompt())
        assertEquals(HomeActivity::class.java.name, AppStart.launchMain().second?.component?.className)
    }

    @Test
    fun aSixDigitPasscodePickedInTheLockOptionsUnlocksTheAppAndIsTurnedOffInTheSecuritySettings() {
        val settings = settingsWithPasscode("135790", sixDigits = true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        val unlock = AppStart.launch(SecurityActivity::class.java, AppStart.launchMain().second!!).first
        assertEquals(6, unlock.findViewById<PinView>(R.id.inputPin)!!.itemCount)
        typePin(unlock, "135790")
        assertTrue(unlock.isFinishing)

        // The security row asks for the passcode, then its passcode row turns it off: that screen asks for the current
        // passcode and offers "Reset app", which leads back to the security screen.
        settings.binding.aboutRow.root.performClick()
        val verify = AppStart.launch(SecurityActivity::class.java, shadowOf(settings).nextStartedActivity).first
        typePin(verify, "135790")
        val security = AppStart.launch(SecurityActivity::class.java, shadowOf(verify).nextStartedActivity).first
        val row = security.findViewById<View>(R.id.security_fragment_pass_code)!!
        assertEquals("Turn passcode off", row.findViewById<TextView>(R.id.settings_item_headline)!!.text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val disable = security.supportFragmentManager.fragments.last { it is PasswordFragment } as PasswordFragment
        assertEquals("Enter your passcode", AppStart.waitFor { titleOf(disable) })
        val reset = DataBindingUtil.getBinding<PasswordBinding>(disable.requireView())!!.cancelButton
        assertTrue(reset.isShown)
        assertEquals("Reset app", AppStart.waitFor { reset.text?.toString()?.takeIf { it.isNotEmpty() } })
        reset.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(security.findViewById<View>(R.id.security_fragment_pass_code)!!.isShown)
        assertTrue(settings.sharedPrefsStorage.getEncryptedLockPassword().isNotEmpty())

        // Asked again, the right passcode turns the lock off: after the timeout the launcher goes straight to the homepage.
        security.findViewById<View>(R.id.security_fragment_pass_code)!!.performClick()
        typePin(security, "135790")
        assertTrue(security.isFinishing)
        assertTrue(settings.sharedPrefsStorage.getEncryptedLockPassword().isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        assertEquals(HomeActivity::class.java.name, AppStart.launchMain().second?.component?.className)
    }

    @Test
    fun resetAppOnTheUnlockScreenSignsOutToOnboarding() {
        val settings = settingsWithPasscode("1357")
        val token = settings.sharedPrefsStorage.getAccessToken()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11))
        val unlock = AppStart.launch(SecurityActivity::class.java, AppStart.launchMain().second!!).first

        // The unlock screen's second button is "Reset app"; it asks first, and the dialog's "Reset" signs the user out.
        shadowOf(Looper.getMainLooper()).idle()
        val password = unlock.supportFragmentManager.fragments.last { it is PasswordFragment } as PasswordFragment
        val reset = DataBindingUtil.getBinding<PasswordBinding>(password.requireView())!!.cancelButton
        assertEquals("Reset app", AppStart.waitFor { reset.text?.toString()?.takeIf { it.isNotEmpty() } })
        reset.performClick()
        val confirm = AppStart.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        assertEquals("Reset the app?", confirm.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).apply { assertEquals("Reset", text.toString()) }.performClick()

        // Signed out, the lock and its attempts wiped, the app starts again at onboarding; the stand-in ended the session.
        val next = AppStart.waitFor { shadowOf(unlock).nextStartedActivity }
        assertEquals(OnBoardingActivity::class.java.name, next?.component?.className)
        assertTrue(unlock.isFinishing)
        assertFalse(settings.sharedPrefsStorage.isLoggedIn())
        assertTrue(settings.sharedPrefsStorage.getEncryptedLockPassword().isEmpty())
        assertEquals(OnBoardingActivity::class.java.name, AppStart.launchMain().second?.component?.className)
        val me = OkHttpClient().newCall(Request.Builder().url("https://127.0.0.1/api/users/me").header("Authorization", "Bearer $token").build()).execute()
        assertEquals(401, me.use { it.code })
    }

    /**
     * Signs in and turns the app lock on with [pin] from the settings' security row, after picking the 6-digit PIN in
     * the lock options sheet when [sixDigits]; returns the settings screen.
     */
    private fun settingsWithPasscode(pin: String, sixDigits: Boolean = false): SettingsActivity {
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
        // Setting a passcode, the screen offers no "Reset app" (only the unlock and disable screens do).
        shadowOf(Looper.getMainLooper()).idle()
        val password = security.supportFragmentManager.fragments.last { it is PasswordFragment } as PasswordFragment
        assertEquals(View.GONE, DataBindingUtil.getBinding<PasswordBinding>(password.requireView())!!.cancelButton.visibility)
        assertEquals("Enter a new passcode", AppStart.waitFor { titleOf(password) })
        if (sixDigits) { // the options button opens the lock options sheet, whose 6-digit row lengthens the passcode
            assertEquals(password.getString(R.string.security_app_lock_options_button), AppStart.waitFor { DataBindingUtil.getBinding<PasswordBinding>(password.requireView())!!.confirmButton.text?.toString()?.takeIf { it.isNotEmpty() } })
            DataBindingUtil.getBinding<PasswordBinding>(password.requireView())!!.confirmButton.performClick()
            val sheet = AppStart.waitFor { security.supportFragmentManager.findFragmentByTag("LockOptionsBottomSheet") as? PasswordComplexityDialog }!!
            sheet.dialog!!.findViewById<TextView>(R.id.bottomSheetAppLockPin6Digits)!!.apply { assertEquals("6-digit PIN", text.toString()) }.performClick()
            assertEquals(LockLevel.MEDIUM, password.viewModel.passwordComplexity.value)
            assertEquals(6, password.requireView().findViewById<PinView>(R.id.inputPin)!!.itemCount)
        }
        typePin(security, pin) // the new passcode
        typePin(security, pin) // confirmed
        assertTrue(AppStart.waitFor { security.isFinishing.takeIf { it } } == true)
        assertTrue(settings.sharedPrefsStorage.getEncryptedLockPassword().isNotEmpty())
        return settings
    }

    /** The password screen's title (what it asks for). */
    private fun titleOf(password: PasswordFragment) =
        DataBindingUtil.getBinding<PasswordBinding>(password.requireView())!!.titleText.text?.toString()?.takeIf { it.isNotEmpty() }

    /** Types [pin] into the password screen on top of [screen]'s container; a complete PIN is submitted as typed. */
    private fun typePin(screen: SecurityActivity, pin: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val password = screen.supportFragmentManager.fragments.last { it is PasswordFragment && it.isVisible }
        password.requireView().findViewById<PinView>(R.id.inputPin)!!.setText(pin)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
