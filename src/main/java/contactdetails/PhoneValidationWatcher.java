/*
 * Checks a phone field after each edit. While the view model reports editing as enabled, non-empty
 * text that fails the phone pattern puts an error on the layout, and any other text hides the
 * error.
 */
package contactdetails;

import android.content.Context;
import android.text.Editable;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneValidationWatcher extends BaseTextWatcher {
    public final Context context;
    public final TextInputLayout textInputLayout;
    public final ContactDetailsViewModel viewModel;
    /**
     * Accepts an optional leading plus followed by one or more digits, spaces, slashes, dots,
     * parentheses or hyphens; "+1 (555) 123-4567" matches and "12a" does not.
     */
    public final Pattern phonePattern = Pattern.compile("^\\+?[ \\/\\.0-9()-]+$");

    public PhoneValidationWatcher(Context context, TextInputLayout textInputLayout, ContactDetailsViewModel viewModel) {
        this.context = context;
        this.textInputLayout = textInputLayout;
        this.viewModel = viewModel;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        CharSequence charSequence = String.valueOf(s);
        if (Intrinsics.areEqual(this.viewModel.getEditable().getValue(), Boolean.TRUE) && charSequence.length() > 0 && !this.phonePattern.matcher(charSequence).matches()) {
            TextInputLayout textInputLayout = this.textInputLayout;
            // setError also turns on the error display, so the message is set once and later
            // invalid keystrokes leave it as it is.
            if (!textInputLayout.isErrorEnabled()) {
                textInputLayout.setError(this.context.getResources().getString(R.string.contact_phone_validation_error));
                return;
            } else {
                return;
            }
        }
        // Reached when editing is off (value FALSE or null), the text is empty, or the text
        // matches the pattern.
        this.textInputLayout.setErrorEnabled(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
