package app.databinding;

import android.view.View;
import android.widget.TextView;
import com.quaranix.hhla.engage.android.R;

/**
 * Binding with a single text view and no variables; a rebind only clears the dirty flag.
 */
public final class TextOnlyBinding extends HomepageWidgetCalloutBinding {

    //region Fields
    public long mDirtyFlags;
    //endregion Fields

    //region Constructor
    public TextOnlyBinding(Object bindingComponent, View rootView, final TextView text) {
        super(bindingComponent, rootView, text);
    }
    //endregion Constructor

    //region Binding methods
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, as there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //endregion Binding methods

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of adapter_item_homepage_widget_callout (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public TextOnlyBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private TextOnlyBinding(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
