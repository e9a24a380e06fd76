package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Shared timeline post item that wraps two included bindings, a sticky header in slot 2 and a post
 * body in slot 3, and passes every lifecycle call on to both.
 */
public final class TimelineItemBinding4 extends TimelineSharedPostBinding {
    public static final g9.w_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        g9.w_2 includedLayouts = new g9.w_2(7);
        INCLUDES = includedLayouts;
        // Includes are keyed by their parent slot: the header goes into slot 0 and the post into
        // the LinearLayout in slot 1.
        includedLayouts.S(0, new int[]{2}, new int[]{R.layout.view_timeline_sticky_header}, new String[]{"view_timeline_sticky_header"});
        INCLUDES.S(1, new int[]{3}, new int[]{R.layout.view_timeline_post}, new String[]{"view_timeline_post"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.ViewIds.shareHeaderView, 4);
        sparseIntArray.put(R.ViewIds.timelineItemShareText, 5);
        sparseIntArray.put(R.ViewIds.horizontalLine, 6);
    }

    public TimelineItemBinding4(View root) {
        this(root, androidx.databinding.i_2.V(root, 7, INCLUDES, VIEW_IDS));
    }

    private TimelineItemBinding4(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (TimelineHeaderView) bindings[4], (TimelineStickyHeaderBinding) bindings[2], (TextView) bindings[5], (ViewTimelinePostBinding) bindings[3]);
        View horizontalLine = (View) bindings[6];
        ((FlexboxLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        // Points each child's parent field at this binding; the null checks only guard
        // construction.
        androidx.databinding.i_2 contentBinding = this.content;
        if (contentBinding != null) {
            contentBinding.i = this;
        }
        androidx.databinding.i_2 authorBlockBinding = this.authorBlock;
        if (authorBlockBinding != null) {
            authorBlockBinding.i = this;
        }
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }

    @Override // androidx.databinding.i_2
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Children run their own pending bindings after this binding clears its flags; there are
        // no local expressions of its own.
        this.content.P();
        this.authorBlock.P();
    }

    /**
     * Dirty if this binding or either child has pending work; the lock covers only this binding's
     * own flags.
     */
    @Override // androidx.databinding.i_2
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.R()) {
            return true;
        }
        if (this.authorBlock.R()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.i_2
    public final void T() {
        synchronized (this) {
            // Bit 4 is the full-rebind marker; bits 1 and 2 belong to the two included bindings.
            this.dirtyFlags = 4;
        }
        // Children are invalidated too, so a full rebind goes down the whole tree before Z()
        // schedules it.
        this.content.T();
        this.authorBlock.T();
        Z();
    }

    /**
     * Slot 0 is the sticky header binding (bit 1) and slot 1 is the post binding (bit 2); only
     * change code 0 marks either one.
     */
    @Override // androidx.databinding.i_2
    public final boolean X(int localFieldId, int n, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ViewTimelinePostBinding viewTimelinePostBinding = (ViewTimelinePostBinding) object;
            if (n != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        TimelineStickyHeaderBinding timelineStickyHeaderBinding = (TimelineStickyHeaderBinding) object;
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
