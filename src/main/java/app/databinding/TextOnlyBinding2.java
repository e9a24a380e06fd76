package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.quaranix.hhla.engage.android.R;

/**
 * Binding with no observed data; bit 1 is its only dirty flag, set by invalidateAll() and cleared by executeBindings().
 */
public final class TextOnlyBinding2 extends HomepageWidgetHeadlineBinding {
    public long mDirtyFlags;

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

    public TextOnlyBinding2(Object $internalSetter, View rootView,
            TextView headline) {
        super($internalSetter, rootView, headline);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of adapter_item_homepage_widget_headline (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public TextOnlyBinding2(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private TextOnlyBinding2(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
