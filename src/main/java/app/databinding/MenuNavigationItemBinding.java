/*
 * Binds a navigation menu item card with one text view and no observed data; the dirty flag is set
 * by invalidateAll and cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class MenuNavigationItemBinding extends MenuScreenItemViewBinding {
    public long mDirtyFlags;
    /**
     * Maps the item's text view to slot 1; slot 0 is the root card.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean onFieldChange(int index, Object dataBindingComponent, int gen) {
        return false;
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public MenuNavigationItemBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewIndexMap));
    }

    /**
     * The root card's binding tag is cleared, the root stores this binding under R.id.dataBinding,
     * and invalidateAll then schedules the first pass.
     */
    private MenuNavigationItemBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        // All bits set so the binding counts as pending until invalidateAll() resets it to 1.
        this.mDirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.menuScreenNavigationItemText, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
