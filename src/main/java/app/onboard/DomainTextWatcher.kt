/*
 * Keeps a preview of the full workspace address in step with what the user types.
 */
package app.onboard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.quaranix.hhla.engage.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class DomainTextWatcher : TextWatcher {
    lateinit var domainSuffix: TextInputEditText
    lateinit var domainTextInputLayout: TextInputLayout

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Typing a dot means the user entered a full domain, so both views are hidden. Removing
        // the dot shows them again.
        domainSuffix.apply { visibility = if (s?.contains(".") == true) View.GONE else View.VISIBLE }
        domainTextInputLayout.apply { visibility = if (s?.contains(".") == true) View.GONE else View.VISIBLE }

        domainSuffix.setText(
            when {
                // Typing acme shows acme.workspace.example. Empty or null text shows the hint
                // string with the same suffix.
                s != null && s.isNotEmpty() -> "$s${".workspace.example"}"
                else -> domainSuffix.resources.getString(R.string.auth_your_domain_hint).plus(".workspace.example")
            }
        )
    }
}
