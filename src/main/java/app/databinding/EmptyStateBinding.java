/*
 * Concrete binding for the view_divider layout with no variables and no observed fields, so its
 * dirty flag only records that a rebind was requested: invalidateAll sets it and schedules a
 * rebind, executeBindings just clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;
import com.quaranix.hhla.engage.android.R;

public final class EmptyStateBinding extends DividerBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so clearing the flag is all a rebind does.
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

    /**
     * Maps the views of view_divider (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public EmptyStateBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private EmptyStateBinding(View root, Object[] bindings) {
        this(root, (View) bindings[0], null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag so the first scheduled pass runs; the root tag set just before lets
        // DataBindingUtil.getBinding find this instance.
        invalidateAll();
    }
}
