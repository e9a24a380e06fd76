package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for a layout with no bound expressions, so the dirty flags only record whether a rebind
 * was requested.
 */
public final class StickyMarkAsReadBinding extends TimelineStickyHeaderBinding {
    /**
     * Maps each view id to its slot in the bound-views array. Slot 0 is left for the root view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.ViewIds.stickyTextVIew, 1);
        viewIds.put(R.ViewIds.markAsReadTextView, 2);
    }

    // Applies pending bindings and clears the dirty flags.
    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void T() {
        synchronized (this) {
            // A single bit is enough here. Any nonzero value makes R() report a pending rebind.
            dirtyFlags = 1L;
        }
        Z();
    }

    // This layout observes no fields.
    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public StickyMarkAsReadBinding(Object bindingComponent, View root, ConstraintLayout markAsReadSticky, TextView textView) {
        super(bindingComponent, root, markAsReadSticky, textView);
    }

}
