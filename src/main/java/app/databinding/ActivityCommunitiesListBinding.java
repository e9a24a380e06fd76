package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * The binding the app's DataBinderMapperImpl builds for activity_communities_list (its case 9), on the
 * CommunitiesListBinding that the communities list screen binds. Its views are mapped as that case maps them
 * (5 slots: 0 the root coordinator, 1 the app bar, 2 the toolbar include, 3 the tabs, 4 the pager). The layout
 * binds no variables, so a rebind only clears the dirty flags.
 */
public final class ActivityCommunitiesListBinding extends CommunitiesListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.communities_list_toolbar, 2);
    }

    public ActivityCommunitiesListBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ActivityCommunitiesListBinding(View root, Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        // The toolbar include is bound only if present, and its binding is not kept (the screen binds it itself).
        Object toolbarView = bindings[2];
        if (toolbarView != null) {
            DetailScreenToolbarBinding.bind((View) toolbarView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
