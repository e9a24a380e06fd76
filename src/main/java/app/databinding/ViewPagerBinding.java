/*
 * Concrete binding for the photo detail activity layout. It maps the CoordinatorLayout root, the
 * ViewPager2 with id viewPager and the Toolbar with id toolbar, passes toolbar then pager to the
 * superclass, and tags the root. No data is bound, so the dirty flag that invalidateAll sets to 1
 * is simply cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;

public final class ViewPagerBinding extends app.databinding.ActivityPhotoDetailBinding {

    /**
     * Slot table: viewPager is slot 1 and toolbar slot 2; slot 0 is the root, giving the three
     * slots mapped below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public long mDirtyFlags = -1L;

    public ViewPagerBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ViewPagerBinding(View root, Object[] bindings) {
        // The superclass takes the toolbar before the pager, the reverse of their slot numbers.
        super(null, root
            , (Toolbar) bindings[2]
            , (ViewPager2) bindings[1]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tagging the root lets later lookups of this view return this binding; invalidateAll then
        // requests the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
            return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
