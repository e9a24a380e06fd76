package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R.ViewIds;

/**
 * Binding for the enforce-app-update layout, which holds a single button under a LinearLayout
 * root.
 */
public final class ButtonEnforceAppUpdateBinding extends EnforceAppUpdateBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at -1 (every bit set) until T replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(ViewIds.buttonEnforceAppUpdate, 1);
    }

    public ButtonEnforceAppUpdateBinding(View view) {
        // Two slots are requested: slot 0 for the root and slot 1 for the button.
        Object[] mapBindings = i_2.V(view, 2, null, VIEW_ID_MAP);
        super(null, view, (AppCompatButton) mapBindings[1]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        // Tagging the root view lets the binding be found again from that view.
        view.setTag(ViewIds.dataBinding, this);
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void T() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        Z();
    }

    /**
     * This always returns false, since nothing in this binding is observed.
     */
    @Override
    public final boolean X(int i, int i2, Object obj) {
        return false;
    }
}
