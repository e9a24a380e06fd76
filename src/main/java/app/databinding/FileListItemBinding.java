/*
 * Binds a file list item card: the constructor collects the root card and four views into a
 * five-slot array, passes the four to the base class, and tags the root with this binding. No
 * variables or observed fields exist, so the dirty flag only marks a requested rebind that
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class FileListItemBinding extends GlobalSearchFileBinding {

    /**
     * Maps view ids to their slot in the bindings array; slot 0 is left for the root card, which
     * is not in this map.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.fileTypeIcon, 1);
        sparseIntArray.put(R.id.fileTitle, 2);
        sparseIntArray.put(R.id.senderName, 3);
        sparseIntArray.put(R.id.modifiedTextView, 4);
    }

    public FileListItemBinding(View view) {
        this(view, mapBindings(null, view, 5, null, viewIds));
    }

    // Receives the views collected once from the layout.
    private FileListItemBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (AppCompatImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // Any nonzero value marks work pending; invalidateAll below replaces it with 1 before the
        // constructor returns.
        dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
