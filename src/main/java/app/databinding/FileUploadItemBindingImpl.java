package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for adapter_item_file_upload (its case 45), on the FileUploadItemBinding
 * that a pending file upload's row binds. Its views are mapped as that case maps them (6 slots: 0 the root, 1 the icon,
 * 2 the name, 3 the progress container, 4 the progress bar, 5 the dismiss button). The layout binds no variables, so a
 * rebind only clears the dirty flags.
 */
public final class FileUploadItemBindingImpl extends FileUploadItemBinding {
    public long mDirtyFlags = -1L;

    public FileUploadItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, null));
    }

    private FileUploadItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageButton) bindings[5], (TextView) bindings[2], (ImageView) bindings[1],
                (ProgressBar) bindings[4], (FrameLayout) bindings[3], (ConstraintLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        this.label.setTag(null);
        this.thumbnail.setTag(null);
        this.progressBar.setTag(null);
        this.container.setTag(null);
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
