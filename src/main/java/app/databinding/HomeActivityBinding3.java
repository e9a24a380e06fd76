/*
 * Binds the home activity layout, which has no variables or expressions. It maps nine view slots,
 * hands five of them to the superclass, binds the included toolbar view, and keeps only a dirty
 * flag. executeBindings just clears that flag, so a rebind changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HomeActivityBinding3 extends HomeActivityBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.home_activity_coordinator_layout, 3);
        sViewsWithIds.put(R.id.home_activity_app_bar_layout, 4);
        sViewsWithIds.put(R.id.homeActivityAdditionalAppBarContent, 5);
        sViewsWithIds.put(R.id.home_activity_fragment_container, 6);
        sViewsWithIds.put(R.id.floatActionButton, 7);
        sViewsWithIds.put(R.id.bottomNavigation, 8);
    }

    public HomeActivityBinding3(View view) {
        // Slot 0 is the RelativeLayout root, slot 1 a LinearLayout, slot 2 the included toolbar
        // view, and slots 3 to 8 come from the id table.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private HomeActivityBinding3(View view, Object[] bindings) {
        // The superclass receives slots 8, 7, 5, 4 and 6; the coordinator layout in slot 3 is
        // located but not passed on.
        super(null, view, (BottomNavigationView) bindings[8], (FloatingActionButton) bindings[7], (ConstraintLayout) bindings[5], (AppBarLayout) bindings[4], (FrameLayout) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The view at index 2 is an included layout bound through its own view binding.
        Object includedView = bindings[2];
        // The slot stays null when the layout has no such view, and then bind is skipped.
        if (includedView != null) {
            HomeToolbarBinding.bind((View) includedView);
        }
        // Registers this binding on the root so that DataBindingUtil.getBinding on that view
        // returns it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered here, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
