/*
 * Concrete data binding for a layout whose root LinearLayout holds one button. It has no variables
 * or expressions, so dirtyFlags only records that a rebind was requested. invalidateAll sets the
 * flags, executeBindings clears them, and hasPendingBindings reports whether they are nonzero.
 */
package app.databinding;

import com.quaranix.hhla.engage.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;



public final class ButtonEnforceAppUpdateBinding extends EnforceAppUpdateBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * The -1 initializer runs right after super, and the constructor then calls invalidateAll. A
     * new binding therefore starts with the value 1 and reports pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.buttonEnforceAppUpdate, 1);
    }

    public ButtonEnforceAppUpdateBinding(View view) {
        // mapBindings fills two slots: slot 0 is the root and slot 1 is the button, found through
        // VIEW_ID_MAP.
        this(view, mapBindings(null, view, 2, null, VIEW_ID_MAP));
    }

    private ButtonEnforceAppUpdateBinding(View view, Object[] mapBindings) {
        super(null, view, (AppCompatButton) mapBindings[1]);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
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
