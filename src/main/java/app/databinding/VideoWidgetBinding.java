/*
 * Concrete binding for adapter_item_homepage_widget_video that binds no variables. One constructor
 * forwards ready-made views to the base. The other maps the root into slots, passes on the
 * CardView root, preview image and two texts, tags the root with this binding and invalidates it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.quaranix.hhla.engage.android.R;

public final class VideoWidgetBinding extends AdapterItemHomepageWidgetVideoBinding {
    public static final SparseIntArray viewIdIndex;
    /**
     * Defaults to 0 and only the mapping constructor's invalidateAll sets it, so a binding made
     * with the six-argument constructor starts with nothing pending.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    public VideoWidgetBinding(Object obj, View view, CardView cardView, TextView textView, AppCompatImageView appCompatImageView, TextView textView2) {
        // Unlike the mapping constructor, this one neither tags the root nor calls invalidateAll.
        super(obj, view, cardView, textView, appCompatImageView, textView2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.videoWidgetPreviewImage, 1);
        viewIdIndex.put(R.id.videoWidgetPlayButton, 2);
        viewIdIndex.put(R.id.videoWidgetTitle, 3);
        viewIdIndex.put(R.id.videoWidgetDescription, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of adapter_item_homepage_widget_video (5 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public VideoWidgetBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIdIndex));
    }

    private VideoWidgetBinding(View root, Object[] bindings) {
        // The base view arguments come from slots 0, 4, 1 and 3, in that order.
        this(null, root, (CardView) bindings[0], (TextView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
