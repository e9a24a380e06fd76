package app.onboard

import android.widget.EditText
import androidx.fragment.app.Fragment
import app.databinding.OnboardingDomainInputFragmentBinding

/**
 * Shows the view model's domain hint in the suffix preview while the domain field is still empty;
 * once the user types, [DomainTextWatcher] keeps the preview.
 */
object DomainHintHandler {
    fun apply(binding: OnboardingDomainInputFragmentBinding, domainField: EditText, fragment: Fragment, hint: String?) {
        if (domainField.text.isNullOrEmpty()) {
            binding.nameField.setText("${hint.orEmpty()}${".workspace.example"}")
        }
    }
}
