/*
 * Binds the channel details screen: a ConstraintLayout root with an app bar, toolbar, members
 * header, member list and leave-channel text. The constructor fills a six-slot array through
 * mapBindings and passes four of those views to ActivityChannelDetailsBinding. It then tags the
 * root with this binding and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. Because the layout has no variables or observed fields, executeBindings only resets the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ChannelDetailsActivityBinding extends ActivityChannelDetailsBinding {
    /**
     * Slots 1 to 5 are app bar, toolbar, members header, recycler view and leave text; slot 0 is
     * the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.channelDetailAppBarLayout, 1);
        VIEWS_WITH_IDS.put(R.id.channelDetailToolbar, 2);
        VIEWS_WITH_IDS.put(R.id.channelDetailsActivityMembersHeader, 3);
        VIEWS_WITH_IDS.put(R.id.channelDetailsActivityRecyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.channelDetailsActivityLeaveChannel, 5);
    }

    public long dirtyFlags = -1L;

    public ChannelDetailsActivityBinding(View view) {
        // Size 6 is the root plus the five id-mapped views.
        this(view, mapBindings(null, view, 6, null, VIEWS_WITH_IDS));
    }

    private ChannelDetailsActivityBinding(View view, Object[] objects) {
        // The super call takes the views in a different order from the slots: toolbar (2), leave
        // text (5), members header (3), then the recycler view (4).
        super(null, view, (Toolbar) objects[2], (TextView) objects[5], (TextView) objects[3],
              (RecyclerView) objects[4]);
        // The app bar is only type-checked here; it is not kept.
        AppBarLayout appBarLayout = (AppBarLayout) objects[1];

        ((ConstraintLayout) objects[0]).setTag(null);
        // Registers this binding on the root so that it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so resetting the flag is the whole update.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            return !(dirtyFlags == 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        // Schedules executeBindings to run instead of calling it inline.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }
}
