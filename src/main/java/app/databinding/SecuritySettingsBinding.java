/*
 * Binds the security settings fragment: mapBindings fills seven slots with two LinearLayouts, two
 * included setting rows, a separator, the fingerprint header and the fingerprint switch. Each row
 * view is wrapped in its own SettingsItemBinding2 before the parent binding receives it. The only
 * state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SecuritySettingsBinding extends FragmentSecurityBinding {

    /**
     * Slots 0 and 1 come from layout tags rather than ids, so the id map starts at 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.security_fragment_pass_code, 2);
        sViewsWithIds.put(R.id.security_fragment_change_password, 3);
        sViewsWithIds.put(R.id.passCodeSeparator, 4);
        sViewsWithIds.put(R.id.fingerPrintHeader, 5);
        sViewsWithIds.put(R.id.fingerPrintSwitch, 6);
    }

    public SecuritySettingsBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private SecuritySettingsBinding(@NonNull View root, Object[] bindings) {
        // A row binding is built only when mapBindings found its view; otherwise the parent gets
        // null. Slot 3 (change password) is passed before slot 2 (pass code).
        super(null, root
        , (TextView) bindings[5]
        , (SwitchMaterial) bindings[6]
        , bindings[3] != null ? SettingsItemBinding2.bind((View) bindings[3]) : null
        , bindings[2] != null ? SettingsItemBinding2.bind((View) bindings[2]) : null
        );
        final LinearLayout parent = (LinearLayout) bindings[0];
        parent.setTag(null);
        final LinearLayout parent1 = (LinearLayout) bindings[1];
        // Both mapped LinearLayouts have their tags cleared.
        parent1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag: 0x1 means everything is invalid
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
