package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.stories.ui2.w_2;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineItemBinding2 extends ViewTimelinePostBinding {
    public static final w_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ten slots hold the root at 0, the included layout at 1 and id-mapped views from 2 to 9.
        INCLUDES = new w_2(10);
        // Declares one include inside the root at slot 1; its layout and tag name must match the
        // included file.
        INCLUDES.S(
                0,
                new int[]{1},
                new int[]{R.layout.view_timeline_reported_under_review},
                new String[]{"view_timeline_reported_under_review"});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.ViewIds.timelineHeader, 2);
        VIEWS_WITH_IDS.put(R.ViewIds.timeLineItemDataLayout, 3);
        VIEWS_WITH_IDS.put(R.ViewIds.flexboxLayout, 4);
        VIEWS_WITH_IDS.put(R.ViewIds.timelineItemText, 5);
        VIEWS_WITH_IDS.put(R.ViewIds.timelineItemTextReadMore, 6);
        VIEWS_WITH_IDS.put(R.ViewIds.translate, 7);
        VIEWS_WITH_IDS.put(R.ViewIds.timelineItemDocumentsAndLinkPreviews, 8);
        VIEWS_WITH_IDS.put(R.ViewIds.imageGallery, 9);
    }

    public long dirtyFlags = -1L;

    public TimelineItemBinding2(View view) {
        Object[] objects = V(view, 10, INCLUDES, VIEWS_WITH_IDS);
        // The flexbox is only type-checked here; it is not kept.
        FlexboxLayout flexboxLayout = (FlexboxLayout) objects[4];

        super(null, view, (ComposeView) objects[9], (ConstraintLayout) objects[3],
              (TimelineHeaderView) objects[2], (RecyclerView) objects[8],
              (TextView) objects[5], (TextView) objects[6], (TextView) objects[7],
              (ReportedUnderReviewBinding) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Registers this binding as the parent of the include, so include changes reach this
        // binding.
        if (this.actions != null) this.actions.i = this;
        view.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include is cleared too, so one pass settles both.
        actions.P();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Checked outside the lock because the include guards its own flags.
        if (actions.R()) return true;
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Bit 1 requests a full rebind; bit 0 is kept for changes reported by the include.
            dirtyFlags = 2L;
        }
        // The include is invalidated before scheduling, so the scheduled pass covers both.
        actions.T();
        Z();
    }

    @Override
    public final boolean X(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the include; any other id is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeActions((ReportedUnderReviewBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeActions(ReportedUnderReviewBinding Actions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Records the include change in bit 0 without clearing a pending full rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a0(g0_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observers follow the same lifecycle.
        actions.a0(lifecycleOwner);
    }
}
