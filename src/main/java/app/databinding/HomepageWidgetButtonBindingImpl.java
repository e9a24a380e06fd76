package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for adapter_item_homepage_widget_button (its case 54), on the
 * HomepageWidgetButtonBinding that ButtonWidgetViewHolder binds. Its one view is mapped as that case maps it (1 slot:
 * 0 the root, the button's label). The layout binds no variables, so a rebind only clears the dirty flags.
 */
public final class HomepageWidgetButtonBindingImpl extends HomepageWidgetButtonBinding {
    public long mDirtyFlags = -1L;

    public HomepageWidgetButtonBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private HomepageWidgetButtonBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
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
