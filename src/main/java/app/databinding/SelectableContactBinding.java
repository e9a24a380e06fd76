package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwner;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for adapter_item_selectable_contact (its case 79), on the
 * AdapterItemSelectableContactBinding that the contact picker binds. Slot 0 is the root; slot 1 the adapter_item_contact
 * layout the root includes, bound through the mapper and kept as the contained binding {@code contactView} (the one
 * observable slot the base asks for); slot 2 the check box by id. The layouts bind no variables, so a rebind only
 * runs the contact's.
 */
public final class SelectableContactBinding extends AdapterItemSelectableContactBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"adapter_item_contact"}, new int[] {1}, new int[] {R.layout.adapter_item_contact});
        sViewsWithIds.put(R.id.selectableContactCheckBox, 2);
    }

    public SelectableContactBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectableContactBinding(View root, Object[] bindings) {
        super(null, root, (ContactItemBinding) bindings[1], (CheckBox) bindings[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setContainedBinding(this.contactView);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contactView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return contactView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        contactView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contactView.setLifecycleOwner(lifecycleOwner);
    }

    /** Field 0 is the included binding: a change there marks this binding dirty too. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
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
