/*
 * Concrete binding for the home screen. One tree walk fills six slots: the fragment container and
 * app bar layout go to the parent, and an included toolbar view gets its own binding. Nothing is
 * observed and no variable is accepted, so binding passes only clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class HomeActivityBinding extends GlobalSearchActivityBinding {

    //region Fields
    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags = -1;
    //endregion Fields

    //region Constructor
    public HomeActivityBinding(View rootView) {
        // Slots 3 to 5 come from viewIdMap by id. Slots 0 to 2 (the root, an inner layout and the
        // included toolbar view) are not in the map and are filled from the layout's own tags.
        this(rootView, mapBindings(null, rootView, 6, null, viewIdMap));
    }

    private HomeActivityBinding(View rootView, Object[] bindings) {
        // Only the fragment container (slot 5) and the app bar layout (slot 3) are passed on; slot
        // 4, the additional app bar content, is not kept.
        super(null, rootView, (FrameLayout) bindings[5], (AppBarLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        final View includedView = (View) bindings[2];
        // The included view may be absent, and then no toolbar binding is made; when it is
        // present, the returned binding is not stored.
        if (includedView != null) {
            HomeToolbarBinding.bind(includedView);
        }
        rootView.setTag(R.id.dataBinding, this);
        // Sets bit 0x1 and requests the first rebind, after the root has been tagged.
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
        viewIdMap.put(R.id.home_activity_app_bar_layout, 3);
        viewIdMap.put(R.id.homeActivityAdditionalAppBarContent, 4);
        viewIdMap.put(R.id.fragmentContainer, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
