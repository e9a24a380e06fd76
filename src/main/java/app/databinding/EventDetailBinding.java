/*
 * Binds the event details layout, which has 19 view slots, and passes the mapped views to the
 * superclass through the full constructor. This layout observes no fields and declares no
 * variables, so a rebind only clears dirtyFlags. The view-only constructor maps the tree, builds
 * the binding, tags the root and calls invalidateAll to schedule the first, empty pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class EventDetailBinding extends ActivityEventDetailsBinding {
    /**
     * Gives slot numbers 1 to 18 to view ids; slot 0 is the root, which makes 19 slots in all.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.pageCoordinatorLayout, 1);
        viewIds.put(R.id.appBarLayout, 2);
        viewIds.put(R.id.eventSubCollapsingToolbar, 3);
        viewIds.put(R.id.eventSubCollapsingToolbarContent, 4);
        viewIds.put(R.id.eventCoverImage, 5);
        viewIds.put(R.id.eventCoverReplacement, 6);
        viewIds.put(R.id.eventCoverGradientBackground, 7);
        viewIds.put(R.id.dateView, 8);
        viewIds.put(R.id.event_month, 9);
        viewIds.put(R.id.event_day, 10);
        viewIds.put(R.id.eventName, 11);
        viewIds.put(R.id.toolbar, 12);
        viewIds.put(R.id.event_fragment_container, 13);
        viewIds.put(R.id.event_detail_tab_layout, 14);
        viewIds.put(R.id.event_detail_view_pager, 15);
        viewIds.put(R.id.eventErrorViewContainer, 16);
        viewIds.put(R.id.goBackButton, 17);
        viewIds.put(R.id.reply_button, 18);
    }

    // Applies pending bindings and clears the dirty flags.
    @Override
    public final void executeBindings() {
        // Resets the flag under the lock that hasPendingBindings also holds, so a reader sees
        // either the old value or 0.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Whether a rebind is still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, here only 1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Marks all bindings dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only flag this layout uses. executeBindings() resets it to 0, and that is all a rebind
            // does here.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // This layout observes no fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, because no observable is registered.
        return false;
    }

    public EventDetailBinding(Object bindingComponent, View root, AppBarLayout appbarLayout, View container, AppCompatImageView eventCoverImage, View eventCoverGradientBackground, TextView eventName, ConstraintLayout eventSubCollapsingToolbarContent, TabLayout eventDetailTabLayout, ViewPager2 eventDetailViewPager, LinearLayout eventErrorViewContainer, TextView eventMonth, CollapsingToolbarLayout eventSubCollapsingToolbar, ConstraintLayout eventFragmentContainer, TextView eventDay, AppCompatButton goBackButton, Toolbar toolbar) {
        // Every view goes to the superclass unchanged; this class adds no fields of its own
        // besides dirtyFlags.
        super(bindingComponent, root, appbarLayout, container, eventCoverImage, eventCoverGradientBackground, eventName, eventSubCollapsingToolbarContent, eventDetailTabLayout, eventDetailViewPager, eventErrorViewContainer, eventMonth, eventSubCollapsingToolbar, eventFragmentContainer, eventDay, goBackButton, toolbar);
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so false is returned for all of them.
        return false;
    }

    /**
     * Maps the views of activity_event_details (19 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public EventDetailBinding(View root) {
        // mapBindings fills 19 slots from viewIds; a view whose id is not listed stays null in its
        // slot.
        this(root, mapBindings(null, root, 19, null, viewIds));
    }

    private EventDetailBinding(View root, Object[] bindings) {
        // Each slot is cast to the type of the parameter it fills, matched by position. A view of
        // another type in that slot throws a ClassCastException while the binding is built.
        this(null, root, (AppBarLayout) bindings[2], (View) bindings[7], (AppCompatImageView) bindings[5], (View) bindings[6], (TextView) bindings[10], (ConstraintLayout) bindings[4], (TabLayout) bindings[14], (ViewPager2) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[9], (CollapsingToolbarLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[17], (AppCompatButton) bindings[18], (Toolbar) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules the first pass.
        invalidateAll();
    }
}
