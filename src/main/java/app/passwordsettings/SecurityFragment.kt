/*
 * Builds the security settings screen from three parts: a row that turns the passcode on or off, a
 * row that changes the passcode and a biometric unlock switch. Each part gets a listener that
 * receives this fragment and an action code. Labels, checked state and visibility are read once,
 * in onViewCreated, from the view model's passcode settings and the session preferences. Later
 * changes appear only when the view is rebuilt.
 */
package app.passwordsettings

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment as BaseFragment2
import app.database.converter.SessionPreferences
import app.utils.gone
import com.hoc081098.viewbindingdelegate.viewBinding
import app.utils.visible
import com.quaranix.hhla.engage.android.R
import app.databinding.FragmentSecurityBinding
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import javax.inject.Inject

class SecurityFragment : BaseFragment2(R.layout.fragment_security, 29) {

    val viewModel: SecurityViewModel by viewModels()
    private val binding by viewBinding(FragmentSecurityBinding::bind)
    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The label switches between turning the passcode off and turning it on, and both cases
        // share the click handler with action 0.
        binding.biometricOption.headline.text = context?.getString(
            if(viewModel.passcodeSettings.isPasscodeSet()) R.string.security_turn_passcode_off_button else R.string.security_turn_passcode_on_button
        )
        binding.biometricOption.description.gone()
        binding.biometricOption.root.setOnClickListener(AddPasswordClickListener(this, 0))
        // The row is hidden whenever app lock is restricted, whatever the passcode state.
        if(sharedPrefsStorage.isAppLockRestricted()){
            binding.biometricOption.root.gone()
        }

        binding.passcodeOption.headline.text = context?.getString(R.string.security_change_passcode_button)
        binding.passcodeOption.description.gone()
        binding.passcodeOption.root.setOnClickListener(AddPasswordClickListener(this, 1))
        // The change-passcode row is shown only while a passcode is set.
        binding.passcodeOption.root.visible(viewModel.passcodeSettings.isPasscodeSet())

        binding.descriptionText.visibility = biometricVisibility()

        // isChecked is set before the listener is attached, so the stored value does not trigger
        // it.
        with(binding.lockSwitch) {
            visibility = biometricVisibility()
            isChecked = sharedPrefsStorage.isBiometricUnlockEnabled()
            setOnCheckedChangeListener(PasswordCheckedChangeListener(this@SecurityFragment, 0))
        }
    }

    // Biometric options are shown only with a passcode set and strong biometrics available, enrolled or not.
    fun biometricVisibility(): Int {
        if (viewModel.passcodeSettings.isPasscodeSet()) {
            // With no attached activity this block is skipped and the result is GONE.
            activity?.let {
                val result = BiometricManager.from(it)
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                // Any other result, such as missing hardware, or isBiometricsAllowed returning
                // false, falls through to GONE.
                if ((result == BiometricManager.BIOMETRIC_SUCCESS || result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
                    && viewModel.isBiometricsAllowed()
                ) {
                    return View.VISIBLE
                }
            }
        }
        return View.GONE
    }

    companion object {
        /** The screen's delegated properties, read by its merged handlers (PasswordCheckedChangeListener). */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(SecurityFragment::viewModel, SecurityFragment::binding)
    }
}
