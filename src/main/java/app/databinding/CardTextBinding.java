/*
 * Concrete binding for a footer card. Slot 0 is the CardView root and slot 1 the footer TextView
 * passed to the superclass. executeBindings copies the string in the inherited model LiveData into
 * that text. A model value change ORs in dirty value 1 and invalidateAll sets 2; the bind step
 * reads and clears these under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardTextBinding extends AdapterItemGlobalSearchFooterBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 2, and
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public CardTextBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }
    private CardTextBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        this.footerText.setTag(null);
        // The root tag lets later lookups of this view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData model = this.model;
        String modelFooterText = null;
        long dirtyFlagsOrModel = dirtyFlags & 3;

        // A null model leaves the footer text null; mask 3 means a full invalidation also re-reads
        // the model.
        if (dirtyFlagsOrModel != 0) {
            modelFooterText = ((model != null) ? (String) model.getValue() : null);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.footerText, modelFooterText);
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

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Only local field 0 is observed. A fieldId 0 change on it marks 0x1 and returns true to
        // schedule a rebind; any other change returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LiveData) variable, fieldId);
        }
        return false;
    }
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
        // No variables are declared, so every id is reported as unknown.
        return false;
    }
}
