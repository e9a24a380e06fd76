/*
 * Tracks only whether a rebind is pending for the app lock options sheet. The public constructor
 * maps the tree into four slots. The private one passes the three rows to the base class, tags the
 * root and calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings
 * then clears the flag, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding of bottom_sheet_app_lock_options (PasswordComplexityDialog): its three option rows, no variables.
 */
public final class AppLockOptionsBinding extends BottomSheetAppLockOptionsBinding {

    /**
     * Maps each row's id to its slot in the array that mapBindings fills; these slots must match
     * the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottomSheetAppLockPin4Digits, 1);
        sViewsWithIds.put(R.id.bottomSheetAppLockPin6Digits, 2);
        sViewsWithIds.put(R.id.bottomSheetAppLockPinAlphaNumeric, 3);
    }

    public AppLockOptionsBinding(@NonNull View root) {
        // Four slots: the root at 0 plus the three rows.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private AppLockOptionsBinding(@NonNull View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer for mDirtyFlags has already run before this constructor body, so
        // invalidateAll moves it from -1 to 1.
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
        // No observable fields exist, so nothing here marks the binding dirty.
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
