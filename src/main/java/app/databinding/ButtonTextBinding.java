/*
 * Concrete binding for adapter_item_auth_provider that writes the string held by the inherited
 * model LiveData into the single action button. Dirty values record why a rebind is needed:
 * invalidateAll sets 2, and a value change of the observed model ORs in 1. executeBindings reads
 * and clears them under the object lock before setting the button text. The public View
 * constructor maps the one view, tags the root with this binding and schedules the first bind.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quaranix.hhla.engage.android.R;

public final class ButtonTextBinding extends AdapterItemAuthProviderBinding {

    /**
     * Pending-change mask: 0x1 means the model's value changed, 0x2 means everything must be
     * rebound, and zero means nothing is pending.
     */
    public long mDirtyFlags;

    public ButtonTextBinding(Object bindingComponent, View root, MaterialButton actionButton) {
        super(bindingComponent, root, actionButton);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData model = this.model;
        String modelButtonText = null;
        // Mask 3 covers both reasons, so a full invalidation (value 2) also re-reads the model; a
        // null model sets the button text to null.
        long dirtyFlagsOrModel = dirtyFlags & 3;

        if (dirtyFlagsOrModel != 0) {
            modelButtonText = ((model != null) ? (String) model.getValue() : null);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, modelButtonText);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the model LiveData, is observed; any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LiveData) variable, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed: bit 0x1 is marked and true is returned so the
     * library schedules a rebind.
     */
    private boolean onChangeModel(LiveData model, int fieldId) {
        boolean result = false;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return result;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No bindable variables are declared, so every id is rejected.
        return false;
    }

    /**
     * Maps the views of adapter_item_auth_provider (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ButtonTextBinding(View root) {
        // One slot and no id table: slot 0 is the root, which is itself the action button.
        this(root, mapBindings(null, root, 1, null, null));
    }

    private ButtonTextBinding(View root, Object[] bindings) {
        this(null, root, (MaterialButton) bindings[0]);
        ((MaterialButton) bindings[0]).setTag(null);
        // The dataBinding tag on the root lets later lookups of this view return this instance;
        // invalidateAll then requests the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
