/*
 * Binds a layout whose only mapped view is its RelativeLayout root. It has no variables or
 * expressions, so a pass only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import com.quaranix.hhla.engage.android.R;

public final class RelativeLayoutBinding extends RowImageGroupBinding {
    /**
     * Starts at 0. The view-based constructor sets it to 1 through invalidateAll, while the
     * three-argument constructor leaves it at 0, so that binding reports no pending bindings.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    public RelativeLayoutBinding(Object _bindingComponent, View _root, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, relativeLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_row_image_group (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public RelativeLayoutBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private RelativeLayoutBinding(View root, Object[] bindings) {
        this(null, root, (RelativeLayout) bindings[0]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for DataBindingUtil.getBinding; invalidateAll then
        // sets bit 1 and schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
