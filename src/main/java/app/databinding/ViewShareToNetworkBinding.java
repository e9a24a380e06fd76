/*
 * Binds the share-to-network layout, which arrives as an array of root views rather than one root.
 * mapBindings searches all the roots for four slots, the superclass keeps the text view, and every
 * root is tagged with this binding. There are no variables or observed fields, so onFieldChange
 * and setVariable return false for every input. invalidateAll only sets bit 1 and requests a
 * rebind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Binds a merge-style layout spread over several root views; it has no variables, so executeBindings() only
 * clears flags.
 */
public final class ViewShareToNetworkBinding extends ShareToNetworkBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 3 are found by id; slot 0 is the ConstraintLayout.
        VIEW_IDS.put(R.id.ic_share, 1);
        VIEW_IDS.put(R.id.share_to_network_text, 2);
        VIEW_IDS.put(R.id.ic_right_arrow, 3);
    }

    public ViewShareToNetworkBinding(View[] views) {
        // Searches every root view in the array, filling four slots.
        this(views, mapBindings(null, views, 4, null, VIEW_IDS));
    }

    private ViewShareToNetworkBinding(View[] views, Object[] bindings) {
        // The first root view is the one handed to ViewDataBinding as this binding's root.
        super(null, views[0], (AppCompatTextView) bindings[2]);
        AppCompatImageView rightArrowIcon = (AppCompatImageView) bindings[3];
        AppCompatImageView shareIcon = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Puts the binding tag on each root view, not only the first, so any of them leads back to
        // this binding.
        setRootTag(views);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses; it makes hasPendingBindings report true until the
            // next pass clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int n) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
