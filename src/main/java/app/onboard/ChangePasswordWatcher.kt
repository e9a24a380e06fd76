package app.onboard

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches one of the change-password fields and lets the fragment re-check its submit button.
 */
class ChangePasswordWatcher(private val fragment: ChangePasswordFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.onPasswordInputChanged()
    }
}
