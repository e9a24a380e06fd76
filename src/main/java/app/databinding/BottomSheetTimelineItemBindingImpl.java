package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for bottom_sheet_timeline_item (its case 112), on the abstract
 * BottomSheetTimelineItemBinding that the timeline's more-options sheet inflates. Slot 0 is the root; slots 1 to 4 the
 * header, content, footer and actions rows, by the ids the base constructor names them after. The layout binds no
 * variables, so a rebind only clears the dirty flags.
 */
public final class BottomSheetTimelineItemBindingImpl extends BottomSheetTimelineItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.headerTimeline, 1);
        sViewsWithIds.put(R.id.contentTimeline, 2);
        sViewsWithIds.put(R.id.footerTimeline, 3);
        sViewsWithIds.put(R.id.actionsTimeline, 4);
    }

    public BottomSheetTimelineItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private BottomSheetTimelineItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
