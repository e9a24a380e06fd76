package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for a small contact item with an image and a name; it has no expressions.
 */
public final class AvatarContactItemBinding extends AvatarContactItemBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        VIEW_IDS.put(R.ViewIds.avatar_view_image, 1);
        VIEW_IDS.put(R.ViewIds.itemContactSmallName, 2);
    }

    public AvatarContactItemBinding(View rootView) {
        this(rootView, i_2.V(rootView, 3, null, VIEW_IDS));
    }

    private AvatarContactItemBinding(View root, Object[] bindings) {
        // The third constructor argument is passed as null.
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            , null
            );
        ConstraintLayout root0 = (ConstraintLayout) bindings[0];
        // Clearing the tag stops the inner root from being taken for a binding root later.
        root0.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            // With no bound values, a bind just clears the pending flag.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Bit 0 stands for the pending first bind.
            dirtyFlags = 0x1L;
        }
        Z();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change is ignored.
        return false;
    }
}
