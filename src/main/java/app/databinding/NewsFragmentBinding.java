/*
 * Binds the news screen. It maps the empty-state include, the swipe refresh layout and the list by
 * id, wraps the include in its own binding and tags the root with this binding. No expressions are
 * bound, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

public final class NewsFragmentBinding extends NewsFragmentBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        VIEW_IDS.put(R.id.newsEmptyState, 2);
        VIEW_IDS.put(R.id.newsSwipeRefreshLayout, 3);
        VIEW_IDS.put(R.id.news_fragment_recycler, 4);
    }

    public NewsFragmentBinding(View rootView) {
        // Five slots: 0 and 1 are layouts found without a VIEW_IDS entry, and 2 to 4 come from
        // VIEW_IDS.
        this(rootView, mapBindings(null, rootView, 5, null, VIEW_IDS));
    }

    private NewsFragmentBinding(View root, Object[] bindings) {
        // The empty state is wrapped only if its view was found, so the base class can receive
        // null here.
        super(null, root, bindings[2] != null ? TimelineEmptyStateBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        ConstraintLayout newsRoot = (ConstraintLayout) bindings[1];
        newsRoot.setTag(null);
        // this.root is the field the base class set from slot 0; clearing its tag leaves
        // R.id.dataBinding on the root as the binding's only tag.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all a pass does, which makes hasPendingBindings false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single bit so that requestRebind has something pending to clear.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
