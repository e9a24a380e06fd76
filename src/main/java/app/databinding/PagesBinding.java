/*
 * Concrete binding extending ActivityEvtaRiaBinding that binds no data. It maps five view slots,
 * passes the app bar, coordinator, tab layout and view pager to the superclass, clears the tags of
 * the two tagged views and registers itself on the root. It keeps one dirty bit that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class PagesBinding extends ActivityEvtaRiaBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 come from these id lookups; slots 0 and 1 are the tagged views.
        sViewsWithIds.put(R.id.pagesTabLayout, 3);
        sViewsWithIds.put(R.id.pagesViewPager, 4);
    }

    /**
     * 0x1 is the only flag and stands for a full invalidation.
     */
    public long mDirtyFlags;

    public PagesBinding(@Nullable Object bindingComponent,
            @NonNull View root, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
            TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, appBarLayout, coordinatorLayout, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Clearing the flag is the whole pass: no view is written, and hasPendingBindings reports
        // false afterwards.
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

    /**
     * Maps the views of activity_page_subscription (5 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public PagesBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private PagesBinding(View root, Object[] bindings) {
        // A view of another type at a cast slot makes construction fail with ClassCastException.
        this(null, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
