package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of view_gray_list_separator, whose root is the label; built by the data binding mapper's case for the layout
 * (written from that caller: no file of the first commit holds it). It observes nothing.
 */
public final class GrayListSeparatorBinding extends ViewGrayListSeparatorBinding {
    public long mDirtyFlags;
    public final TextView textView;

    public GrayListSeparatorBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
        this.textView = textView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
