/*
 * Tracks only whether a rebind is pending for the new post layout. The public constructor maps the
 * inflated tree into ten slots by id. The private one casts slots 1 to 9 into the base class's
 * view fields, tags the root and calls invalidateAll, which sets the dirty flag and asks for a
 * rebind. executeBindings later clears the flag, and hasPendingBindings reports it; the three flag
 * methods share mDirtyFlags under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.EditTextWithCommitContent;

/**
 * The binding the app's DataBinderMapperImpl builds for activity_create_timeline_item (its case 12), on the abstract
 * ActivityCreateTimelineItemBinding that the new post screen binds. Slot 0 is the root; slots 1 to 9 the views the
 * base constructor takes, by the ids named after its fields. The layout binds no variables, so a rebind only clears
 * the dirty flags.
 */
public final class ActivityCreateTimelineItemBindingImpl extends ActivityCreateTimelineItemBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills, so these slot numbers
     * must match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending: -1 until construction finishes, 1 after invalidateAll, 0
     * once executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cameraButton, 1);
        sViewsWithIds.put(R.id.attachmentsRecyclerView, 2);
        sViewsWithIds.put(R.id.sendButton, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.mentionsRecyclerView, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.closeButton, 7);
        sViewsWithIds.put(R.id.messageInput, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    public ActivityCreateTimelineItemBindingImpl(View root) {
        // 10 is the slot count: the root in slot 0 plus the nine ids above; there are no included
        // layouts, so the includes argument is null.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private ActivityCreateTimelineItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[1], (RecyclerView) bindings[2], (ImageButton) bindings[3], (View) bindings[4],
                (RecyclerView) bindings[5], (NestedScrollView) bindings[6], (ImageButton) bindings[7],
                (EditTextWithCommitContent) bindings[8], (Toolbar) bindings[9]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // find it again from the view.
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
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings reports true until that run clears the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout accepts no variable id.
        return false;
    }
}
