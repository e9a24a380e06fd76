package app.onboard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.OnboardingDomainInputFragmentBinding

/**
 * Hides the domain screen's error text as soon as the user edits the domain, as the login screen
 * clears its error on every edit.
 */
class DomainFieldWatcher(private val binding: OnboardingDomainInputFragmentBinding) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.helperText.visibility = View.GONE
    }
}
