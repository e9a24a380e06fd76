/*
 * Binds the search fragment layout into eight slots: the CoordinatorLayout root at 0, then the
 * toolbar, input field, clear button, filters image, selected-filters list, results list and
 * no-result text at 1 to 7. The views go to FragmentSearchBinding in its own parameter order.
 * Nothing is bound from data, so executeBindings only clears the single dirty bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public final class SearchBinding extends FragmentSearchBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slot numbers must match the casts in the private constructor; for example,
        // R.id.searchNoResultState at 7 is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchToolbar, 1);
        sViewsWithIds.put(R.id.searchInputField, 2);
        sViewsWithIds.put(R.id.clearSearchField, 3);
        sViewsWithIds.put(R.id.filters, 4);
        sViewsWithIds.put(R.id.selectedSearchFiltersRecyclerView, 5);
        sViewsWithIds.put(R.id.searchRecyclerView, 6);
        sViewsWithIds.put(R.id.searchNoResultState, 7);
    }

    public SearchBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private SearchBinding(View root, Object[] bindings) {
        // The arguments follow the parent's order: slot 3 (clearSearchField) comes first, then
        // slot 4 (filters), and the toolbar in slot 1 is second to last.
        super(null, root, (ImageView) bindings[3], (ImageView) bindings[4], (AppCompatEditText) bindings[2], (TextView) bindings[7], (RecyclerView) bindings[6], (Toolbar) bindings[1], (RecyclerView) bindings[5]);
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings true until the first pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables exist, so every change is refused.
        return false;
    }


    /**
     * There are no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
