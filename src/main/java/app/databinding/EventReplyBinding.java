package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

/**
 * Data binding for the event reply sheet; its root is the compose view the sheet fills, and it has no variables, so
 * binding does nothing beyond clearing its flag.
 */
public final class EventReplyBinding extends BottomSheetEventReplyBinding {

    public long mDirtyFlags = -1L;

    public EventReplyBinding(View root) {
        // One slot: the root compose view.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private EventReplyBinding(View root, Object[] bindings) {
        super(null, root, (ComposeView) bindings[0]);
        ((ComposeView) bindings[0]).setTag(null);
        root.setTag(com.quaranix.hhla.engage.android.R.id.dataBinding, this);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
