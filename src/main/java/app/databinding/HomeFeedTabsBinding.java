/*
 * Binds fragment_home_feeds, a LinearLayout holding a TabLayout and a ViewPager2. The one-argument
 * constructor maps the three slots by id, passes them up, tags the root with this binding and
 * calls invalidateAll. The 0x1 flag that call sets is later cleared by executeBindings and
 * reported by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeFeedTabsBinding extends FragmentHomeFeedsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.homeFragmentFeedTabLayout, 1);
        sViewsWithIds.put(R.id.homeFragmentFeedViewPager, 2);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings, which ends in executeBindings clearing the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A binding built only through this constructor does not tag the root or call invalidateAll.
     * Its flag therefore stays 0 and hasPendingBindings returns false.
     */
    public HomeFeedTabsBinding(Object bindingComponent, View root, LinearLayout container, TabLayout tabLayout,
            ViewPager2 viewPager) {
        super(bindingComponent, root, container, tabLayout, viewPager);
    }

    // dirty flag: 0x1 means everything is invalid
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of fragment_home_feeds (3 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public HomeFeedTabsBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private HomeFeedTabsBinding(View root, Object[] bindings) {
        // Slot 0 is the root itself, passed again as the container.
        this(null, root, (LinearLayout) bindings[0], (TabLayout) bindings[1], (ViewPager2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag from 0 to 0x1 and schedules the first pass.
        invalidateAll();
    }
}
