/*
 * Concrete binding for a settings row with headline, description and warning text views under a
 * ConstraintLayout root. It has no variables, so the flag methods only mark and clear a requested
 * rebind.
 */
package app.databinding;

import com.quaranix.hhla.engage.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;



public final class SettingsItemBinding extends SettingItemBinding {
    public static final SparseIntArray SETTINGS_ID_MAP;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        SETTINGS_ID_MAP = sparseIntArray;
        // Slot numbers are headline 1, description 2 and warning 3, with slot 0 as the root.
        sparseIntArray.put(R.id.settingsItemHeadline, 1);
        sparseIntArray.put(R.id.settingsItemDescription, 2);
        sparseIntArray.put(R.id.settingsItemWarning, 3);
    }

    public SettingsItemBinding(View view) {
        this(view, mapBindings(null, view, 4, null, SETTINGS_ID_MAP));
    }

    private SettingsItemBinding(View view, Object[] mapBindings) {
        // The superclass receives slot 2, then 1, then 3, that is description, headline, warning.
        // Because all three are TextViews, any change to the superclass parameter order must be
        // mirrored here by hand.
        super(null, view, (TextView) mapBindings[2], (TextView) mapBindings[1], (TextView) mapBindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flags.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
