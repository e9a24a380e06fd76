package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.lifecycle.LifecycleOwner;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for adapter_item_selected_contact (its case 80), on the
 * SelectedContactItemBinding that the contact picker's selected row binds. Slot 0 is the root; slot 1 the view_avatar
 * layout the root includes, bound through the mapper and kept as the contained binding {@code avatarView} (the one
 * observable slot the base asks for); slot 2 the name by id. The layouts bind no variables, so a rebind only runs
 * the avatar's.
 */
public final class SelectedContactBinding extends SelectedContactItemBinding {
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"view_avatar"}, new int[] {1}, new int[] {R.layout.view_avatar});
        sViewsWithIds.put(R.id.selectedContactName, 2);
    }

    public SelectedContactBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private SelectedContactBinding(View root, Object[] bindings) {
        super(null, root, (ViewAvatarBinding) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setContainedBinding(this.avatarView);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(avatarView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return avatarView.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        avatarView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarView.setLifecycleOwner(lifecycleOwner);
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
