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
        viewIds.put(R.id.stickyTextVIew, 1);
        viewIds.put(R.id.markAsReadTextView, 2);
    }

    // Applies pending bindings and clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here. Any nonzero value makes hasPendingBindings() report a pending rebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout observes no fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public StickyMarkAsReadBinding(Object bindingComponent, View root, ConstraintLayout markAsReadSticky, TextView textView) {
        super(bindingComponent, root, markAsReadSticky, textView);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_timeline_sticky_header (3 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public StickyMarkAsReadBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    private StickyMarkAsReadBinding(View root, Object[] bindings) {
        this(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
