/*
 * Shows a LiveData string in a timeline item's message text view. A change reported for local
 * field 0 sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock; when either bit is set, it reads the LiveData's current value and sets it as the
 * text.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quaranix.hhla.engage.android.R;

public final class TextDetailBinding extends TimelineRemovedByAdminBinding {
    /**
     * Bit 0x1 means the title LiveData changed and bit 0x2 that everything was invalidated.
     */
    public long mDirtyFlags;

    private boolean onChangeTitleLiveData(LiveData titleLiveData, int gen) {
        boolean status = false;
        // Only field id 0, a change of the whole LiveData, marks it dirty; a true result asks the
        // library for a rebind.
        if (gen == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1;
            }
            status = true;
        }
        return status;
    }

    @Override
    public final boolean onFieldChange(int index, Object dataBindingComponent, int gen) {
        boolean status = false;
        switch (index) {
            case 0:
                status = onChangeTitleLiveData((LiveData) dataBindingComponent, gen);
                break;
            default:
                status = false;
        }
        return status;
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public TextDetailBinding(Object $internalSetter, View rootView,
            ConstraintLayout timelineRemovedByAdminInfoContainer,
            MaterialTextView timelineRemovedByAdminInfoText) {
        super($internalSetter, rootView, timelineRemovedByAdminInfoContainer,
                timelineRemovedByAdminInfoText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null titleLiveData leaves the value null, so the view's text is set to null.
        LiveData titleLiveData = this.titleLiveData;
        String titleLiveDataValue = null;

        // Mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the text refreshes just as it does for a LiveData change (0x1).
        if ((dirtyFlags & 0x3L) != 0) {
            if (titleLiveData != null) {
                titleLiveDataValue = (String) titleLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the set when the new text equals what the view already shows.
            TextViewBindingAdapter.setText(this.messageView, titleLiveDataValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_timeline_removed_by_admin (2 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public TextDetailBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    /**
     * Both slots were found by their binding tags, which are cleared; the root then stores this
     * binding under R.id.dataBinding, and invalidateAll schedules the first pass.
     */
    private TextDetailBinding(View root, Object[] bindings) {
        this(null, root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialTextView) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
