package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

import io.codetail.widget.RevealFrameLayout;

/**
 * Binding that spans several root views, with roots[0] as the primary root.
 */
public final class SearchToolbarBinding extends ViewSearchToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchToolbarSearch, 2);
        sViewsWithIds.put(R.id.searchEditTextSearch, 3);
        sViewsWithIds.put(R.id.searchEditTextSearchClose, 4);
    }

    public long mDirtyFlags = -1L;

    public SearchToolbarBinding(@NonNull View[] roots) {
        // Five slots: index 0 is the toolbar root, 1 the reveal frame, 2 to 4 the ids listed
        // above.
        this(roots, i_2.W(roots, 5, null, sViewsWithIds));
    }

    private SearchToolbarBinding(@NonNull View[] roots, @NonNull Object[] bindings) {
        super(null, roots[0]
            ,(android.widget.EditText) bindings[3], (android.widget.ImageView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        ((RevealFrameLayout) bindings[1]).setTag(null);
        this.toolbar.setTag(null);
        // Receives the whole roots array, not just the primary root.
        b0(roots);
        // Invalidate if necessary.
        T();
    }

    @Override
    public final void T() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        Z();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        // Nothing in this binding is observed, so change callbacks are never acted on.
        return false;
    }

    @Override
    public final void O() {
        // There is no bound data. An update only clears the flags, so R() then reports nothing
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
