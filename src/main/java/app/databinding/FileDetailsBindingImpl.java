package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The binding the app's DataBinderMapperImpl builds for activity_file_details (its case 17), on the
 * FileDetailsBinding that the file details screen binds. The layout binds no expressions, so its three views
 * are found by id (slot 0 the root) and a rebind only clears the dirty flags.
 */
public final class FileDetailsBindingImpl extends FileDetailsBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.appBar, 1);
        VIEW_IDS.put(R.id.scrollView, 2);
        VIEW_IDS.put(R.id.fragmentContainer, 3);
    }

    public FileDetailsBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, VIEW_IDS));
    }

    private FileDetailsBindingImpl(View root, Object[] bindings) {
        super(null, root, (NestedScrollView) bindings[2], (FrameLayout) bindings[3], (AppBarLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
