package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.content.BindingAdapters;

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
    public final void T() {
        synchronized(this) {
                // Flag 1 (0x2) marks the initial full refresh.
                mDirtyFlags = 0x2L;
        }
        Z();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewDisabledCommentingMessage((androidx.lifecycle.o0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDisabledCommentingMessage(androidx.lifecycle.o0_2 ViewDisabledCommentingMessage, int fieldId) {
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
    public final void O() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 = flag 0 or flag 1. Either one rewrites the text, and the value written is always
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.text, (java.lang.String) null);
        }
    }
}
