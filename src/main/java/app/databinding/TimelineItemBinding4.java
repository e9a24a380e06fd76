/*
 * Concrete data binding for a timeline item whose layout includes a sticky header layout and a
 * post layout, each with its own child binding. The constructor maps seven slots, hands the views
 * and child bindings to TimelineSharedPostBinding, and links both children to this binding. Having
 * no variables of its own, it clears its flags and runs each child's pending bindings in
 * executeBindings, and hasPendingBindings and invalidateAll reach into both children too.
 * onFieldChange marks bit 1 for the header binding and bit 2 for the post binding, and
 * invalidateAll sets bit 4.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineItemBinding4 extends TimelineSharedPostBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        // Seven slots. Slot 0, the root FlexboxLayout, includes view_timeline_sticky_header, whose
        // binding goes to slot 2. Slot 1, the LinearLayout, includes view_timeline_post, whose
        // binding goes to slot 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_timeline_sticky_header"}, new int[]{2}, new int[]{R.layout.view_timeline_sticky_header});
        INCLUDES.setIncludes(1, new String[]{"view_timeline_post"}, new int[]{3}, new int[]{R.layout.view_timeline_post});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by id fill slots 4 to 6.
        sparseIntArray.put(R.id.shareHeaderView, 4);
        sparseIntArray.put(R.id.timelineItemShareText, 5);
        sparseIntArray.put(R.id.horizontalLine, 6);
    }

    public TimelineItemBinding4(View root) {
        // Maps the tree using both the include table and the id table.
        this(root, mapBindings(null, root, 7, INCLUDES, VIEW_IDS));
    }

    private TimelineItemBinding4(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[1], (TimelineHeaderView) bindings[4], (TimelineStickyHeaderBinding) bindings[2], (TextView) bindings[5], (ViewTimelinePostBinding) bindings[3]);
        View horizontalLine = (View) bindings[6];
        ((FlexboxLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding contentBinding = this.content;
        if (contentBinding != null) {
            // Linking a child routes its rebind requests through this binding, so it is updated in
            // this binding's pass.
            setContainedBinding(contentBinding);
        }
        ViewDataBinding authorBlockBinding = this.authorBlock;
        if (authorBlockBinding != null) {
            setContainedBinding(authorBlockBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        // Only clears the flags; the bits are not consulted, because nothing is bound directly
        // here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings at once, content first and then authorBlock.
        executeBindingsOn(this.content);
        executeBindingsOn(this.authorBlock);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has any; the children are checked
        // only once the own flags are zero.
        if (this.content.hasPendingBindings()) {
            return true;
        }
        if (this.authorBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind; bits 1 and 2 come only from onFieldChange.
            this.dirtyFlags = 4;
        }
        // Children are invalidated too, so a full rebind goes down the whole tree before requestRebind()
        // schedules it.
        this.content.invalidateAll();
        this.authorBlock.invalidateAll();
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int n) {
        // Local field 0 is the sticky header binding and sets bit 1; field 1 is the post binding
        // and sets bit 2. Only change id 0 counts, and everything else returns false.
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables: every id returns false.
    return false;
  }
}
