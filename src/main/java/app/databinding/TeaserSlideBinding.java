/*
 * Concrete binding for adapter_item_homepage_widget_teaser_slide that only wires views. The View
 * constructor maps four slots from the root, passes them to the superclass, tags the root and
 * requests a bind. There are no variables or observed fields, so executeBindings just clears the
 * dirty flag that invalidateAll set to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class TeaserSlideBinding extends AdapterItemHomepageWidgetTeaserSlideBinding {

    /**
     * Id-to-slot table: background image 1, gradient 2, text 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teaserSlideBackgroundImage, 1);
        sViewsWithIds.put(R.id.teaserSlideGradient, 2);
        sViewsWithIds.put(R.id.teaserSlideText, 3);
    }

    /**
     * Starts at 0 and becomes 1 after the constructor's invalidateAll; hasPendingBindings is true
     * while it is nonzero.
     */
    public long mDirtyFlags;

    /**
     * Passes the four views straight through in the superclass's order; this class adds no fields
     * of its own.
     */
    public TeaserSlideBinding(Object bindingComponent, View root
            , AppCompatImageView teaserSlideBackgroundImage
            , ConstraintLayout teaserSlideGradient
            , AppCompatImageView teaserSlideIcon
            , TextView teaserSlideText
    ) {
        super(bindingComponent, root, teaserSlideBackgroundImage
            , teaserSlideGradient
            , teaserSlideIcon
            , teaserSlideText
        );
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
            // No observed local fields, so change notices are never handled.
            return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    /**
     * Maps the views of adapter_item_homepage_widget_teaser_slide (4 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public TeaserSlideBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TeaserSlideBinding(View root, Object[] bindings) {
        this(null, root, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The dataBinding tag on the root lets later lookups of this view return this binding
        // instead of building a new one.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
