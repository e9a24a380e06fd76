package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding with no observed data for a CardView root holding one text view at slot 1.
 */
public final class MenuNavigationItemBinding extends MenuScreenItemViewBinding {
    public long mDirtyFlags;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean X(int index, int gen, Object dataBindingComponent) {
        return false;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        Z();
    }

    public MenuNavigationItemBinding(View view) {
        this(view, i_2.V(view, 2, null, viewIndexMap));
    }

    private MenuNavigationItemBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        // All bits set so the binding counts as pending until T() resets it to 1.
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    static {
        // Must match the TextView cast from bindings[1].
        viewIndexMap.put(R.ViewIds.menuScreenNavigationItemText, 1);
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
