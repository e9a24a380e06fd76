package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import com.quaranix.hhla.engage.android.R;

/**
 * Binding with no bound expressions and no id map. The single view it holds comes in through the
 * constructor.
 */
public final class FrameContainerBinding extends ActivitySearchBinding {
    public long dirtyFlags;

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
            // Any nonzero value counts as pending in hasPendingBindings(). executeBindings() clears it back to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout observes no fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FrameContainerBinding(Object bindingComponent, View root, FrameLayout frameContainer) {
        super(bindingComponent, root, frameContainer);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of activity_search (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public FrameContainerBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private FrameContainerBinding(View root, Object[] bindings) {
        this(null, root, (FrameLayout) bindings[0]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
