package app.databinding;

import androidx.lifecycle.LiveData;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding whose only update writes null text into text.
 */
public final class ConstraintTextBinding extends ViewDisabledCommentingMessageBinding {
    public long mDirtyFlags;

    public ConstraintTextBinding(@Nullable Object bindingComponent,
            @NonNull View root, ConstraintLayout layout, MaterialTextView text) {
        super(bindingComponent, root, layout, text);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks the initial full refresh.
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
        // Only field id 0 sets flag 0 (0x1).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 = flag 0 or flag 1. Either one rewrites the text, and the value written is always
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, (java.lang.String) null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
