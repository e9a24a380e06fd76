/*
 * Keeps the save button on the group name screen enabled only while the entered text is not blank,
 * and swaps its background tint between the action colour and the disabled colour. Only
 * `onTextChanged` acts, and it runs the same branch whatever `kind` holds.
 */
package app.channel2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.databinding.GroupNameBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class GroupNameTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;
    /**
     * Must be a `GroupNameActivity`; it serves as the `Context` for the colour lookups.
     */
    public final Object context;

    public GroupNameTextWatcher(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.target = obj;
        this.context = obj2;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        switch (this.kind) {
            default:
                FloatingActionButton addButton2 = ((GroupNameBinding) this.target).saveButton;
                GroupNameActivity groupNameActivity = (GroupNameActivity) this.context;
                // Null, empty and whitespace-only text all count as blank, so "  " disables the
                // button and " a" enables it.
                if (charSequence != null && !StringsKt.isBlank(charSequence)) {
                    addButton2.setEnabled(true);
                    addButton2.setBackgroundTintList(ContextCompat.getColorStateList(groupNameActivity, R.color.action_color));
                    return;
                } else {
                    addButton2.setEnabled(false);
                    addButton2.setBackgroundTintList(ContextCompat.getColorStateList(groupNameActivity, R.color.action_disabled_color));
                    return;
                }
        }
    }
}
