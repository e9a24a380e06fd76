package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for fragment_contact_details (its case 120), on the
 * ContactDetailsBinding that the contact details' info tab (ContactDetailsFragment) binds. Its views are mapped as
 * that case maps them (2 slots: 0 the root scroll view, 1 the sections' container). The layout binds no variables,
 * so a rebind only clears the dirty flags.
 */
public final class ContactDetailsFragmentBinding extends ContactDetailsBinding {
    public long mDirtyFlags = -1L;

    public ContactDetailsFragmentBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ContactDetailsFragmentBinding(View root, Object[] bindings) {
        super(null, root, (NestedScrollView) bindings[0], (LinearLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
