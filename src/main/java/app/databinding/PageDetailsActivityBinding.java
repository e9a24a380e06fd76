/*
 * Binds the activity_page_subscription_detail layout: the public constructor collects seventeen
 * views, the root CoordinatorLayout in slot 0 and the rest found by id through viewIds, and the
 * private one casts each slot into the base-class constructor, then tags the root with this
 * binding and requests a first pass. The layout has no variables and no observed fields, so
 * dirtyFlags only records that a rebind is pending; setVariable rejects every id and onFieldChange
 * never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class PageDetailsActivityBinding extends SubscriptionDetailBinding {

    /**
     * Maps each view id to its slot in the seventeen-entry bindings array; slots 1 to 16 are used
     * and slot 0 stays for the root.
     */
    public static final SparseIntArray viewIds;
    /**
     * Nonzero while a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        sparseIntArray.put(R.id.pageSubCollapsingToolbar, 2);
        sparseIntArray.put(R.id.pageSubCollapsingToolbarContent, 3);
        sparseIntArray.put(R.id.pageCoverImage, 4);
        sparseIntArray.put(R.id.pageCoverReplacement, 5);
        sparseIntArray.put(R.id.pageCoverGradientBackground, 6);
        sparseIntArray.put(R.id.pageAvatar, 7);
        sparseIntArray.put(R.id.pageImageReplacement, 8);
        sparseIntArray.put(R.id.pageName, 9);
        sparseIntArray.put(R.id.pageDetails, 10);
        sparseIntArray.put(R.id.toolbar, 11);
        sparseIntArray.put(R.id.page_details_activity_fragment_container, 12);
        sparseIntArray.put(R.id.pageDetailsActivityNoFeed, 13);
        sparseIntArray.put(R.id.noFeedText, 14);
        sparseIntArray.put(R.id.subscribeToPageLayout, 15);
        sparseIntArray.put(R.id.subscribeToPageTextView, 16);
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
            // Stays true from invalidateAll until the next executeBindings, since nothing else
            // changes the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules the rebind through the library only after the flag is set, so the pass that
        // follows sees pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public PageDetailsActivityBinding(Object obj, View rootView, AppBarLayout appBarLayout, AppCompatImageView pageCoverImage, CoordinatorLayout pageCoverGradientBackground, View pageImageReplacement, AppCompatImageView pageAvatar, View pageCoverReplacement, TextView pageName, FrameLayout pageCollapsingToolbarContent, TextView pageDetails, TextView toolbar, CollapsingToolbarLayout pageCoverImage2, FrameLayout page_details_activity_fragment_container, TextView page_details_activity_fragment_container2, Toolbar noFeedText) {
        // Passes the views on to the base class in the same order they were received.
        super(obj, rootView, appBarLayout, pageCoverImage, pageCoverGradientBackground, pageImageReplacement, pageAvatar, pageCoverReplacement, pageName, pageCollapsingToolbarContent, pageDetails, toolbar, pageCoverImage2, page_details_activity_fragment_container, page_details_activity_fragment_container2, noFeedText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that the variable id is not part of this layout.
        return false;
    }

    /**
     * Maps the views of activity_page_subscription_detail (17 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public PageDetailsActivityBinding(View root) {
        this(root, mapBindings(null, root, 17, null, viewIds));
    }

    private PageDetailsActivityBinding(View root, Object[] bindings) {
        // The header image is the cover (pageCoverImage) and the avatar image the avatar (pageAvatar), as the first commit's
        // constructor names its two image views.
        this(null, root, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[4], (CoordinatorLayout) bindings[0], (View) bindings[6], (AppCompatImageView) bindings[7], (View) bindings[5], (TextView) bindings[10], (FrameLayout) bindings[12], (TextView) bindings[8], (TextView) bindings[9], (CollapsingToolbarLayout) bindings[2], (FrameLayout) bindings[15], (TextView) bindings[16], (Toolbar) bindings[11]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil.getBinding(root) returns this instance, then queues the
        // first binding pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
