/*
 * Concrete binding for view_disabled_commenting_message that keeps two dirty bits: 0x1 for a
 * change in the observed LiveData and 0x2 for a full invalidation. On each rebind with either bit
 * set, it writes null text into the text view. The one-argument constructor maps two view slots,
 * clears their tags, registers this binding on the root and invalidates so the first scheduled
 * pass runs.
 */
package app.databinding;

import androidx.lifecycle.LiveData;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.quaranix.hhla.engage.android.R;

public final class ConstraintTextBinding extends ViewDisabledCommentingMessageBinding {
    public long mDirtyFlags;

    public ConstraintTextBinding(@Nullable Object bindingComponent,
            @NonNull View root, ConstraintLayout layout, MaterialTextView text) {
        super(bindingComponent, root, layout, text);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, which drops a pending 0x1; that changes nothing
                // because executeBindings treats both bits alike.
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
                return onChangeViewDisabledCommentingMessage((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDisabledCommentingMessage(LiveData ViewDisabledCommentingMessage, int fieldId) {
        // Only field id 0, a change of the LiveData's value, sets the bit; returning true makes
        // the base class schedule a rebind.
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
            // Copied and cleared in one locked step, so a change arriving while the views update
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, (java.lang.String) null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_disabled_commenting_message (2 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ConstraintTextBinding(View root) {
        // Two slots with no include or id table, so only views carrying binding tags are mapped.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ConstraintTextBinding(View root, Object[] bindings) {
        this(null, root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialTextView) bindings[1]).setTag(null);
        // Lets later lookups of the root's binding find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
