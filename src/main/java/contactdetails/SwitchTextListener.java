/*
 * Mirrors a switch's state into a text field: each check change writes the switch's on or off
 * label into the input layout's edit text.
 */
package contactdetails;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.reflect.KProperty;

public final class SwitchTextListener implements CompoundButton.OnCheckedChangeListener {
    public final TextInputLayout inputLayout;
    public final SwitchCompat switchView;

    public SwitchTextListener(TextInputLayout inputLayout, SwitchCompat switchView) {
        this.inputLayout = inputLayout;
        this.switchView = switchView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KProperty[] kPropertyArr = ContactDetailsFragment.delegatedProperties;
        TextInputLayout inputLayout = this.inputLayout;
        SwitchCompat switchView = this.switchView;
        TextView editText = inputLayout.getEditText();
        if (editText != null) {
            // Example: turning the switch on copies getTextOn() and turning it off copies
            // getTextOff(); if the layout has no edit text, the change is ignored.
            CharSequence textOn = z ? switchView.getTextOn() : switchView.getTextOff();
            editText.setText(textOn);
        }
    }
}
