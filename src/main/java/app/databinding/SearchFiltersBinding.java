/*
 * Concrete binding for the search filter screen, whose root is a CoordinatorLayout. viewIdMap
 * places the toolbar, the clearFilters text view and the filters RecyclerView in slots 1 to 3. The
 * private constructor hands those views to SearchFilterBinding, then tags the root with this
 * binding. There are no variables, so dirtyFlags, set by invalidateAll and cleared by
 * executeBindings, is the whole state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public final class SearchFiltersBinding extends SearchFilterBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.searchToolbar, 1);
        viewIdMap.put(R.id.clearFilters, 2);
        viewIdMap.put(R.id.searchFiltersRecyclerView, 3);
    }

    public SearchFiltersBinding(View rootView) {
        // Four slots: the root plus the three mapped children.
        this(rootView, mapBindings(null, rootView, 4, null, viewIdMap));
    }

    // Receives the mapped child views so they can be handed to the superclass.
    private SearchFiltersBinding(View rootView, Object[] objects) {
        // The superclass takes the view first and the component last (null here), with
        // clearFilters before the toolbar. The slot indices must keep matching viewIdMap.
        super(rootView, (TextView) objects[2], (Toolbar) objects[1], (RecyclerView) objects[3], null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root view can be resolved
        // back to it.
        rootView.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
