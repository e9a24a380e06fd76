package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for fragment_event_info (its case 123), on the abstract
 * EventInfoBinding that the event info screen binds. Slot 0 is the root, slot 1 the ComposeView (id navHostFragView,
 * the name the base constructor gives it). The layout binds no variables, so a rebind only clears the dirty flags.
 */
public final class EventInfoBindingImpl extends EventInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.navHostFragView, 1);
    }

    public EventInfoBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private EventInfoBindingImpl(View root, Object[] bindings) {
        super(null, root, (ComposeView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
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
