package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for fragment_all_apps (its case 117), on the FragmentAllAppsBinding
 * that the all-apps tab binds. Its views are mapped as that case maps them (2 slots: 0 the root, 1 the list). The layout
 * binds no variables, so a rebind only clears the dirty flags.
 */
public final class ActivityAllAppsBinding extends FragmentAllAppsBinding {
    public long mDirtyFlags = -1L;

    public ActivityAllAppsBinding(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ActivityAllAppsBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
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
