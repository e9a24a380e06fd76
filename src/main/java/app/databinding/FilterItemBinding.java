/*
 * Concrete binding for a selected-search-filter item. It maps the inflated tree into three slots
 * (root, filter name, remove icon) and passes the two views to its parent. There are no variables
 * or observed fields, so a binding pass only resets the dirty flag that invalidateAll sets at the
 * end of construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class FilterItemBinding extends SelectedSearchFiltersItemBinding {

    //region Fields
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags = -1;
    //endregion Fields

    //region Constructor
    public FilterItemBinding(View rootView) {
        // viewIdMap fills slots 1 and 2 by id; slot 0 is the root.
        this(rootView, mapBindings(null, rootView, 3, null, viewIdMap));
    }

    private FilterItemBinding(View rootView, Object[] bindings) {
        // The remove icon (slot 2) comes before the name (slot 1) in the parent's parameter list,
        // and the last argument is null.
        super(rootView, (ImageView) bindings[2], (TextView) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding before the first rebind is
        // requested.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    //endregion Constructor

    //region Binding methods
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //endregion Binding methods

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.filterName, 1);
        viewIdMap.put(R.id.removeFilter, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variables are declared.
        return false;
    }
}
