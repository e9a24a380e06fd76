/*
 * Concrete binding for the file item layout. The one-argument constructor walks the inflated tree
 * once, collects the views into a six-slot array and hands them to the parent's fields. It
 * declares no variables and watches no fields, so a binding pass only clears the dirty flags.
 * Construction ends with invalidateAll, which marks the binding dirty and asks for a rebind;
 * hasPendingBindings reports true until executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class FileItemBinding2 extends DocumentsAppFileItemBinding {

    //region Fields
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, all bits set, so the binding already counts as pending before invalidateAll
     * narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1;
    //endregion Fields

    //region Constructor
    public FileItemBinding2(View rootView) {
        // Slot 0 is the root and slots 1 to 5 come from viewIdMap; a slot stays null when its id
        // is missing from the tree.
        this(rootView, mapBindings(null, rootView, 6, null, viewIdMap));
    }

    private FileItemBinding2(View rootView, Object[] bindings) {
        // Slots go to the parent in its own parameter order: author (4), content (1), file icon
        // (2), file name (3), more button (5).
        super(null, rootView, (MaterialTextView) bindings[4], (ConstraintLayout) bindings[1], (ImageView) bindings[2], (MaterialTextView) bindings[3], (ImageView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup from the view return this
        // instance instead of building a new one.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    //endregion Constructor

    //region Binding methods
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //endregion Binding methods

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(R.id.fileIcon, 2);
        viewIdMap.put(R.id.fileName, 3);
        viewIdMap.put(R.id.author, 4);
        viewIdMap.put(R.id.moreImageView, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every setVariable call returns false.
        return false;
    }
}
