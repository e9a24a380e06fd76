/*
 * Binds a language list item: mapBindings fills three slots (the root ConstraintLayout, the
 * language text and the checked image), and the parent binding gets the image and the text. The
 * only state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class LanguageItemBinding extends AdapterItemLanguageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.languageText, 1);
        sViewsWithIds.put(R.id.imageChecked, 2);
    }

    public LanguageItemBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private LanguageItemBinding(@NonNull View root, Object[] bindings) {
        // The parent constructor takes no binding component, and its last argument is passed as
        // null.
        super(root
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , null
        );
        final ConstraintLayout parent = (ConstraintLayout) bindings[0];
        parent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the all-ones field initializer, leaving the flag at 0x1 until the scheduled
        // pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing can mark the item dirty after construction.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag: 0x1 means everything is invalid
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
