/*
 * Binds a timeline post item that includes a reported-under-review layout, kept as actions, beside
 * a header, text, read-more and translate views, a document list and an image gallery. The
 * constructor fills a ten-slot array through mapBindings, using INCLUDES for the nested layout,
 * and passes the views to ViewTimelinePostBinding. Bit 1 of dirtyFlags marks a full invalidation
 * and bit 0 marks a change in the included binding. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass their work on to actions, so the nested layout is
 * kept in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;


import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineItemBinding2 extends ViewTimelinePostBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Ten slots: root 0, include 1, mapped ids 2 to 9.
        INCLUDES = new IncludedLayouts(10);
        // The root (slot 0) holds one include, view_timeline_reported_under_review, whose binding
        // goes in slot 1.
        INCLUDES.setIncludes(0, new String[]{"view_timeline_reported_under_review"}, new int[]{1}, new int[]{R.layout.view_timeline_reported_under_review});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids map to slots 2 to 9 in the order the constructor reads them.
        VIEWS_WITH_IDS.put(R.id.timelineHeader, 2);
        VIEWS_WITH_IDS.put(R.id.timeLineItemDataLayout, 3);
        VIEWS_WITH_IDS.put(R.id.flexboxLayout, 4);
        VIEWS_WITH_IDS.put(R.id.timelineItemText, 5);
        VIEWS_WITH_IDS.put(R.id.timelineItemTextReadMore, 6);
        VIEWS_WITH_IDS.put(R.id.translate, 7);
        VIEWS_WITH_IDS.put(R.id.timelineItemDocumentsAndLinkPreviews, 8);
        VIEWS_WITH_IDS.put(R.id.imageGallery, 9);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public TimelineItemBinding2(View view) {
        // Passing INCLUDES lets mapBindings create the nested binding in slot 1.
        this(view, mapBindings(null, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private TimelineItemBinding2(View view, Object[] objects) {
        super(null, view, (ComposeView) objects[9], (ConstraintLayout) objects[3],
              (TimelineHeaderView) objects[2], (RecyclerView) objects[8],
              (TextView) objects[5], (TextView) objects[6], (TextView) objects[7],
              (ReportedUnderReviewBinding) objects[1]);
        // The flexbox is only type-checked here; it is not kept.
        FlexboxLayout flexboxLayout = (FlexboxLayout) objects[4];
        ((ConstraintLayout) objects[0]).setTag(null);
        // Marks actions as contained in this binding; it is skipped if the include produced no
        // binding.
        if (this.actions != null) setContainedBinding(this.actions);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flags before running any bindings pending in the included layout.
        executeBindingsOn(actions);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then falls back to the included binding.
            if (dirtyFlags != 0) return true;
        }
        // Pending work in actions alone makes the whole item report pending bindings.
        if (actions.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full invalidation; bit 0 is kept for changes in actions.
            dirtyFlags = 2L;
        }
        // Invalidates the included layout too, before this binding's rebind is scheduled.
        actions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included actions binding.
                return onChangeActions((ReportedUnderReviewBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeActions(ReportedUnderReviewBinding Actions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Example: field id 0 from actions turns flags 0 into 1, so hasPendingBindings
                    // returns true until the next executeBindings.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives actions the same lifecycle owner, so its observers follow the same lifecycle.
        actions.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so every id is rejected.
    return false;
  }
}
