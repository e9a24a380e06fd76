/*
 * Binds the non-native apps screen around one list view found by id. Its overrides clear, test and
 * set a single dirty flag, and its field-change override returns false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public final class NonNativeAppsBinding extends NonNativeAppsBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Has no initializer, so it starts at 0, and the pending check reports false until T() sets
     * bit 0x1.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.ViewIds.nonNativeAppsRecyclerView, 1);
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0L;
            // Clears every flag under the lock and does no other work.
            return;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void T() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        Z();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id, so no change marks this binding dirty.
        return false;
    }

    public NonNativeAppsBinding(Object bindingComponent, View root, RecyclerView nonNativeAppsRecyclerView,
            ConstraintLayout root0) {
        // Passes the given views straight to the base class; this constructor does no mapping and
        // sets no tags.
        super(bindingComponent, root, nonNativeAppsRecyclerView, root0);
    }
}
