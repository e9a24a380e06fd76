package app.databinding;

import android.view.View;

/**
 * Binding without variables or observed fields, so flag value 1 means only "invalidated".
 */
public final class EmptyStateBinding extends DividerBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public EmptyStateBinding(View view, View view2, Object obj) {
        super(view, view2, obj);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
