/*
 * Binds a bottom sheet with delete and report views and observes no data; its single dirty bit is
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quaranix.hhla.engage.android.R;

public final class EditCommentBottomSheetBinding extends BottomSheetEditCommentBinding {
    public long mDirtyFlags;
    /**
     * Gives the report view slot 1 and the delete view slot 2 by id; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean onFieldChange(int index, Object dataBindingComponent, int gen) {
        return false;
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Takes views that have already been found; the private constructor below supplies them from
     * the mapped slots.
     */
    public EditCommentBottomSheetBinding(Object $internalSetter, View rootView,
            LinearLayout bottomSheetEditCommentDelete, LinearLayout bottomSheetEditCommentReport,
            LinearLayout bottomSheetEditCommentDivider) {
        super($internalSetter, rootView, bottomSheetEditCommentDelete, bottomSheetEditCommentReport,
                bottomSheetEditCommentDivider);
    }

    static {
        viewIndexMap.put(R.id.bottomSheetEditCommentReport, 1);
        viewIndexMap.put(R.id.bottomSheetEditCommentDelete, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of bottom_sheet_edit_comment (3 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public EditCommentBottomSheetBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIndexMap));
    }

    /**
     * The root, slot 2 and slot 1 fill the three LinearLayout parameters in that order, so the
     * root view is passed as the first of them. Only the root's binding tag is cleared, and the
     * root stores this binding under R.id.dataBinding before the first invalidation.
     */
    private EditCommentBottomSheetBinding(View root, Object[] bindings) {
        this(null, root, (LinearLayout) bindings[0], (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
