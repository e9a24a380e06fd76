/*
 * Binds the small avatar contact item. It finds the avatar image and the name view by id, passes
 * them to the base class and tags the root view with this binding. The layout binds no
 * expressions, so each rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class AvatarContactItemBinding extends AvatarContactItemBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set, then the constructor narrows it to the single bit that
     * invalidateAll sets.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        VIEW_IDS.put(R.id.avatar_view_image, 1);
        VIEW_IDS.put(R.id.itemContactSmallName, 2);
    }

    public AvatarContactItemBinding(View rootView) {
        // mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2 are the
        // views listed in VIEW_IDS.
        this(rootView, mapBindings(null, rootView, 3, null, VIEW_IDS));
    }

    private AvatarContactItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            , null
            );
        ConstraintLayout root0 = (ConstraintLayout) bindings[0];
        root0.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding runtime look it up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is what makes hasPendingBindings report false after a pass.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
