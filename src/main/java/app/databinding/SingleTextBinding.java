/*
 * Concrete binding for adapter_item_homepage_widget_place_holder, whose only view slot is its root
 * TextView. A change in the observed LiveData at field slot 0 sets bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings clears both under the lock and, when either was set, writes null text
 * into placeholderText.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quaranix.hhla.engage.android.R;

public final class SingleTextBinding extends AdapterItemHomepageWidgetPlaceHolderBinding {
    public long mDirtyFlags;

    public SingleTextBinding(@Nullable Object bindingComponent,
            @NonNull View root, TextView placeholderText) {
        super(bindingComponent, root, placeholderText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed; a pending 0x1 is dropped, which changes nothing since both
                // bits lead to the same write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(LiveData Data, int fieldId) {
        // Only field id 0, the LiveData's value change, marks the binding dirty; returning true
        // has the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so changes during the write set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a LiveData change leaves 0x1, and 0x1 & 0x3 is 0x1, so the write runs.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.placeholderText, (java.lang.String) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of adapter_item_homepage_widget_place_holder (1 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public SingleTextBinding(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private SingleTextBinding(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
        // Registers this binding on the root for later lookups.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
