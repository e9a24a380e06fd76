package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RowImageGroupView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * The binding the app's DataBinderMapperImpl builds for activity_community_details (its case 10), on the
 * CommunityDetailsActivityBinding that the community details screen binds. Its views are mapped as that case
 * maps them (13 tagged slots, slot 0 the root coordinator). The layout's bound expressions on community and
 * details stand in no file, so a rebind only clears the dirty flags.
 */
public final class ActivityCommunityDetailsBinding extends CommunityDetailsActivityBinding {
    public long dirtyFlags;

    public ActivityCommunityDetailsBinding(View root) {
        this(root, mapBindings(null, root, 13, null, null));
    }

    private ActivityCommunityDetailsBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[4], (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[0],
                (FrameLayout) bindings[10], (TextView) bindings[5], (RowImageGroupView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[7], (FrameLayout) bindings[11], (TextView) bindings[12], (Toolbar) bindings[9]);
        this.dirtyFlags = -1L;
        this.coordinator.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
