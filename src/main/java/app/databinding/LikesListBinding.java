/*
 * Binds the likes list bottom sheet from six slots mapped from the root. The close button and the
 * recycler view go to the superclass, and the other three views are only type-checked. No variable
 * or LiveData is observed, so the dirty flags only record whether the one full rebind from
 * invalidateAll has run, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

public final class LikesListBinding extends BottomSheetLikesListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.constraintTitleTargets, 1);

        VIEWS_WITH_IDS.put(R.id.likesListHeader, 2);

        VIEWS_WITH_IDS.put(R.id.likesListClose, 3);

        VIEWS_WITH_IDS.put(R.id.itemContactSmallName, 4);

        VIEWS_WITH_IDS.put(R.id.likesListRecyclerView, 5);
    }

    /**
     * Starts at -1 so the binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LikesListBinding(View root) {
        this(root, mapBindings(null, root, 6, null, VIEWS_WITH_IDS));
    }

    private LikesListBinding(View root, Object[] bindings) {
        // Slot 3 is the close button and slot 5 the recycler view, as set in VIEWS_WITH_IDS.
        super(null, root, (AppCompatImageView) bindings[3], (RecyclerView) bindings[5]);
        // Type checks for the mapped views that are not kept as fields
        ConstraintLayout titleTargets = (ConstraintLayout) bindings[1];
        TextView contactName = (TextView) bindings[4];
        TextView header = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        View tmpRoot = root;
        tmpRoot.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is all there is to do, because no view here takes a bound value.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because nothing here registers an observed field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
