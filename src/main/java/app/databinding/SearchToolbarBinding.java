/*
 * Concrete binding extending ViewSearchToolbarBinding for a layout with several root views.
 * mapBindings walks all of them into six slots, roots[0] becomes the binding's root, and
 * setRootTag registers this binding on every root. It binds no data, so the single dirty bit only
 * records whether a rebind has been requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

import io.codetail.widget.RevealFrameLayout;

public final class SearchToolbarBinding extends ViewSearchToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchToolbarSearch, 2);
        sViewsWithIds.put(R.id.searchEditTextSearch, 3);
        sViewsWithIds.put(R.id.searchEditTextSearchClose, 4);
        sViewsWithIds.put(R.id.searchEditTextSearchClear, 5);
    }

    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SearchToolbarBinding(@NonNull View[] roots) {
        // Six slots: index 0 is the toolbar root, 1 the reveal frame, 2 to 5 the ids listed
        // above.
        this(roots, mapBindings(null, roots, 6, null, sViewsWithIds));
    }

    private SearchToolbarBinding(@NonNull View[] roots, @NonNull Object[] bindings) {
        // Slots 0 and 2 are both passed as Toolbar views; slot 1, the reveal frame, is only used
        // here to clear its tag.
        super(null, roots[0]
            ,(android.widget.EditText) bindings[3], (android.widget.ImageView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.ImageView) bindings[5]
            );
        ((RevealFrameLayout) bindings[1]).setTag(null);
        this.toolbar.setTag(null);
        // Tags each root with this binding, not only the first.
        setRootTag(roots);
        // Invalidate if necessary.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough since nothing is bound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is no bound data. An update only clears the flags, so hasPendingBindings() then reports nothing
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
