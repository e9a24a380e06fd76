package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class AppLogoBinding extends MenuScreenBottomViewContentBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.ViewIds.appLogo, 1);
    }

    public long dirtyFlags = -1L;

    public AppLogoBinding(View view) {
        // Size 2 holds the root at index 0 and the logo at index 1.
        Object[] objects = V(view, 2, null, VIEWS_WITH_IDS);
        // The logo view is only type-checked here; it is not kept.
        ImageView appLogo = (ImageView) objects[1];

        // Zero observed fields: this layout has no variables that can change.
        super(0, view, null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        // Sets the dirty bit and schedules the first binding pass.
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Bit 0 forces one full rebind.
            dirtyFlags = 1L;
        }
        Z();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so this always reports no change.
        return false;
    }
}
