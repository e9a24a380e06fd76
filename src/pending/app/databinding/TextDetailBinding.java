package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o0_2;

import com.google.android.material.textview.MaterialTextView;

import app.content.BindingAdapters;

/**
 * Binding that observes titleLiveData; bit 1 is a title change and bit 2 is a full rebind.
 */
public final class TextDetailBinding extends TimelineRemovedByAdminBinding {
    public long mDirtyFlags;

    private boolean onChangeTitleLiveData(o0_2 titleLiveData, int gen) {
        boolean status = false;
        // Only change id 0 sets the title bit; other ids are ignored.
        if (gen == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1;
            }
            status = true;
        }
        return status;
    }

    @Override
    public final boolean X(int index, int gen, Object dataBindingComponent) {
        boolean status = false;
        switch (index) {
            case 0:
                status = onChangeTitleLiveData((o0_2) dataBindingComponent, gen);
                break;
            default:
                status = false;
        }
        return status;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Bit 2 falls inside the 0x3 mask, so a full rebind sets the text.
            mDirtyFlags = 2;
        }
        Z();
    }

    public TextDetailBinding(Object $internalSetter, View rootView,
            ConstraintLayout timelineRemovedByAdminInfoContainer,
            MaterialTextView timelineRemovedByAdminInfoText) {
        super($internalSetter, rootView, timelineRemovedByAdminInfoContainer,
                timelineRemovedByAdminInfoText);
    }

    @Override
    public final void O() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the checks and the read use the same instance.
        o0_2 titleLiveData = this.titleLiveData;
        String titleLiveDataValue = null;

        // e.g. flags 1 or 2 both match 0x3; flags 0 skip the read and the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleLiveData != null) {
                titleLiveDataValue = (String) titleLiveData.d();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title or null value sets the text to null.
            BindingAdapters.setText(this.message, titleLiveDataValue);
        }
    }
}
