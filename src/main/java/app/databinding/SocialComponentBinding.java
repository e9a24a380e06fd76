/*
 * Concrete binding for the timeline social bar. Its root ConstraintLayout holds a divider, a drag
 * handle, like and comment counts, and share, locked, bookmark and subscribe items. The View
 * constructor maps nine slots through VIEW_ID_MAP and forwards them to the public constructor in
 * the order the superclass expects. With no variables, dirtyFlags only marks that a rebind was
 * requested.
 */
package app.databinding;

import com.quaranix.hhla.engage.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;



public final class SocialComponentBinding extends TimelineSocialComponentsBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Has no initializer, so it starts at 0. Only the View-based path calls invalidateAll, which
     * sets it to 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.socialComponentTopDivider, 1);
        sparseIntArray.put(R.id.socialComponentDragHandle, 2);
        sparseIntArray.put(R.id.likeCount, 3);
        sparseIntArray.put(R.id.commentCount, 4);
        sparseIntArray.put(R.id.shareItem, 5);
        sparseIntArray.put(R.id.lockedItem, 6);
        sparseIntArray.put(R.id.bookmarkButton, 7);
        sparseIntArray.put(R.id.subscribeButton, 8);
    }

    /**
     * This constructor only hands the views to the superclass. It neither tags the root nor
     * schedules a rebind.
     */
    public SocialComponentBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, ImageView imageView2, View view2, View view3, ConstraintLayout constraintLayout, ImageView imageView3) {
        super(obj, view, imageView, textView, textView2, textView3, imageView2, view2, view3, constraintLayout, imageView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_timeline_social_components (9 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public SocialComponentBinding(View root) {
        this(root, mapBindings(null, root, 9, null, VIEW_ID_MAP));
    }

    private SocialComponentBinding(View root, Object[] bindings) {
        // The slots are reordered here: 7 bookmark, 4 comment count, 3 like count, 6 locked, 5
        // share, 2 drag handle, 1 divider, 0 root, 8 subscribe. Each cast must match the view's
        // type in the layout.
        this(null, root, (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[5], (View) bindings[2], (View) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
