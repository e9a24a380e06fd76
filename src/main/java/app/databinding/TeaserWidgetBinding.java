/*
 * Binds the adapter_item_homepage_widget_teaser card, which holds a ViewPager2 and a TabLayout:
 * the public constructor gathers three views, the root card without the id map and the pager and
 * indicator by id, and hands them to the base class. With no variables or observed fields, a
 * rebind only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.tabs.TabLayout;

public final class TeaserWidgetBinding extends HomepageWidgetTeaserBinding {

    /**
     * Maps the pager id to slot 1 and the indicator id to slot 2 of the three-slot bindings array.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.teaserWidgetViewPager, 1);
        sparseIntArray.put(R.id.teaserWidgetViewPagerIndicator, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public TeaserWidgetBinding(Object obj, View view, CardView view2, ViewPager2 view3, TabLayout view4) {
        super(obj, view, view2, view3, view4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of adapter_item_homepage_widget_teaser (3 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public TeaserWidgetBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIds));
    }

    private TeaserWidgetBinding(View root, Object[] bindings) {
        // The root card fills both the view parameter and the card parameter, so the base class
        // receives the same object twice.
        this(null, root, (CardView) bindings[0], (ViewPager2) bindings[1], (TabLayout) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
