package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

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
}
