package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for view_timeline_reported_under_review (its case 188), on the
 * ReportedUnderReviewBinding that the timeline and comment rows include. Its views are mapped as that case maps them
 * (2 slots: the root and the text). The observed status (local field 0) is the text: bit 0 is a status change, bit 1 a
 * full rebind.
 */
public final class TimelineReportedUnderReviewBinding extends ReportedUnderReviewBinding {
    public long mDirtyFlags = -1L;

    public TimelineReportedUnderReviewBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private TimelineReportedUnderReviewBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setStatus(LiveData status) {
        updateLiveDataRegistration(0, status);
        this.mStatus = status;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData status = this.mStatus;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, status != null ? (String) status.getValue() : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
