package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for view_gray_list_separator (its case 168), on the
 * ViewGrayListSeparatorBinding that the sticky date and letter headers bind: the root is the label itself (slot 0).
 * The layout binds no variables, so a rebind only clears the dirty flags.
 */
public final class GrayListSeparatorBinding extends ViewGrayListSeparatorBinding {
    public long mDirtyFlags = -1L;

    public GrayListSeparatorBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private GrayListSeparatorBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[0]);
        this.separatorLabel.setTag(null);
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
            return mDirtyFlags != 0L;
        }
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
