package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.content.BindingAdapters;

/**
 * Binding that writes null text into placeholderText.
 */
public final class SingleTextBinding extends AdapterItemHomepageWidgetPlaceHolderBinding {
    public long mDirtyFlags;

    public SingleTextBinding(@Nullable Object bindingComponent,
            @NonNull View root, TextView placeholderText) {
        super(bindingComponent, root, placeholderText);
    }

    @Override
    public final void T() {
        synchronized(this) {
                // Flag 1 (0x2) is the initial full refresh.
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
                return onChangeData((androidx.lifecycle.o0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.o0_2 Data, int fieldId) {
        // Only field id 0 sets the data flag (0x1).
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
            BindingAdapters.setText(this.placeholderText, (java.lang.String) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
