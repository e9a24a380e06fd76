/*
 * Binds a layout made of a ConstraintLayout root and one logo image, with no variables and no
 * observed fields. The constructor maps the views, tags the root with this binding and calls
 * invalidateAll, which sets one dirty bit and asks for a rebind; executeBindings then only clears
 * that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class AppLogoBinding extends MenuScreenBottomViewContentBinding {
    /**
     * Puts the logo's id at slot 1 of the array mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.appLogo, 1);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 1; a non-zero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    public AppLogoBinding(View view) {
        // Size 2 covers the root (slot 0) and the logo (slot 1).
        this(view, mapBindings(null, view, 2, null, VIEWS_WITH_IDS));
    }

    private AppLogoBinding(View view, Object[] objects) {
        super(0, view, null);
        // The logo view is only type-checked here; it is not kept.
        ImageView appLogo = (ImageView) objects[1];

        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the view under the dataBinding id, so code holding only the view
        // can get the binding back.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind step, since no view takes a value.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings runs.
            return !(dirtyFlags == 0L);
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
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
