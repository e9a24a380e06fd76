/*
 * Concrete binding for a search filter row that binds no variables. The public constructor maps
 * the row's views into five slots. The private one passes the text, container and selected view to
 * the base class, clears the root's mapping tag, tags the root with this binding and marks it
 * dirty so that a rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class SearchFilterItemBinding extends AdapterItemSearchFilterBinding {
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 1, so a new binding
     * reports pending bindings until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    public SearchFilterItemBinding(View view) {
        // No included layouts, so null is passed for the includes table; slot 0 is the FrameLayout
        // root.
        this(view, mapBindings(null, view, 5, null, viewIdIndex));
    }

    private SearchFilterItemBinding(View view, Object[] boundViews) {
        super(null, view, (TextView) boundViews[3], (ConstraintLayout) boundViews[1], (ImageView) boundViews[4]);
        ImageView imageView = (ImageView) boundViews[2];
        FrameLayout frameLayout = (FrameLayout) boundViews[0];
        frameLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.searchFilterItemContainer, 1);
        viewIdIndex.put(R.id.filterIcon, 2);
        viewIdIndex.put(R.id.filterName, 3);
        viewIdIndex.put(R.id.selected, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
