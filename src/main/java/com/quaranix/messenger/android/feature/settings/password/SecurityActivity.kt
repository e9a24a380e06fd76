/*
 * Hosts either the passcode screen or the security settings screen, under a toolbar titled with
 * the security title. Any of three intent flags, or forced biometric unlock in the session
 * preferences, selects PasswordFragment with the intent's extras as its arguments; otherwise
 * SecurityFragment is shown. The unlock flag also changes back handling and isNotMainActivity.
 */
package com.quaranix.messenger.android.feature.settings.password

import pages.ui.ActivityInjectionBase
import android.os.Bundle
import androidx.activity.viewModels
import com.quaranix.hhla.engage.android.R
import app.databinding.SecurityBinding as ActivitySecurityBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import com.hoc081098.viewbindingdelegate.viewBinding
import app.passwordsettings.SecurityFragment

class SecurityActivity : ActivityInjectionBase(R.layout.activity_security, 6) {

    private val binding by viewBinding(ActivitySecurityBinding::bind)
    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)

    /**
     * Without extras this is false; with extras it is the negation of key_go_to_unlock, so only a
     * non-unlock launch with extras gives true.
     */
    override val isNotMainActivity
        get() = intent.extras?.getBoolean("key_go_to_unlock", false)?.not() ?: false

    override fun isAppLockRequired(): Boolean = false

    private val viewModel : SecurityViewModel by viewModels()

    override fun onBackPressed() {
        // In the unlock flow, back closes this activity and every activity below it in the task,
        // not just this one.
        if (intent?.extras?.getBoolean("key_go_to_unlock", false) == true) {
            finishAffinity()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would lose that fragment's state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                if (intent.extras?.getBoolean("key_go_to_unlock", false) == true 
                    || intent.extras?.getBoolean("key_set_initial_password", false) == true
                    || intent.extras?.getBoolean("key_force_unlock", false) == true
                    || sharedPrefs.isForcedBiometricUnlock()
                ) {
                    PasswordFragment()
                        .apply {
                            // getIntent() names the activity's intent here, since inside apply the
                            // receiver is the fragment.
                            arguments = getIntent().getExtras()
                        }
                } else {
                    SecurityFragment()
                }
            ).commit()
        }

        toolbarBinding.toolbar.title = null
        toolbarBinding.titleText.text = getString(R.string.settings_security_title)
        toolbarBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        setSupportActionBar(toolbarBinding.toolbar)
    }
}
