/*
 * Builds the timeline event binding from a mapped view hierarchy of twelve slots, with slot 0 the
 * FlexboxLayout root and slot 1 the included sticky header binding. The View constructor maps
 * slots, forwards them through the long constructor to the base class, registers the header as
 * contained and schedules a first pass. Its own work is only flag keeping: header changes set 0x1,
 * invalidateAll sets 0x2 and invalidates the header, and executeBindings clears the flags and runs
 * the header's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineEventBinding extends TimelineSharedEventBinding3  {
  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = new IncludedLayouts(12);
    String[] layoutNames = new String[]{"view_timeline_sticky_header"};
    // The sticky header layout included in the root view is stored as a binding in slot 1; the ids
    // below fill slots 2 to 11.
    INCLUDES.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.view_timeline_sticky_header});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.timelineHeaderEvent, 2);
    VIEWS_WITH_IDS.put(R.id.timelineItemShareTextEvent, 3);
    VIEWS_WITH_IDS.put(R.id.eventInformation, 4);
    VIEWS_WITH_IDS.put(R.id.eventTitle, 5);
    VIEWS_WITH_IDS.put(R.id.eventCover, 6);
    VIEWS_WITH_IDS.put(R.id.eventDateContainer, 7);
    VIEWS_WITH_IDS.put(R.id.eventDay, 8);
    VIEWS_WITH_IDS.put(R.id.eventMonth, 9);
    VIEWS_WITH_IDS.put(R.id.eventDuration, 10);
    VIEWS_WITH_IDS.put(R.id.eventLocation, 11);
  }

  /**
   * No initializer, so it starts at 0; the View constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags;

  public TimelineEventBinding(@NonNull Object bindingComponent, View root, ImageView item,
      TextView itemAuthorName, TextView itemDate, ConstraintLayout itemEventInformation,
      TextView itemMessageText, TextView itemOtherViewRefText,
      TextView itemOtherViewRefTextSecondary, TimelineStickyHeaderBinding header,
      TimelineHeaderView timelineHeaderEvent, TextView timelineItemShareTextEvent,
      FlexboxLayout timelineReactionsList) {
    // This constructor only forwards to the base class; the tag, contained binding registration
    // and invalidateAll happen only when it is reached from the View constructor.
    super(bindingComponent, root, item, itemAuthorName, itemDate, itemEventInformation, itemMessageText, itemOtherViewRefText, itemOtherViewRefTextSecondary, header, timelineHeaderEvent, timelineItemShareTextEvent, timelineReactionsList);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The flags are cleared without updating any view of this binding; only the header's pending
    // bindings run.
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending header pass alone keeps this binding pending.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((TimelineStickyHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(TimelineStickyHeaderBinding HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    /**
     * Maps the views of view_timeline_shared_event (12 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public TimelineEventBinding(View root) {
        this(root, mapBindings(null, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private TimelineEventBinding(View root, Object[] bindings) {
        // Slot 0, the root FlexboxLayout, becomes timelineReactionsList and slot 1 the header; the
        // other slots follow the parameter order, for example slot 6 as item.
        this(null, root, (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (ConstraintLayout) bindings[4], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[5], (TimelineStickyHeaderBinding) bindings[1], (TimelineHeaderView) bindings[2], (TextView) bindings[3], (FlexboxLayout) bindings[0]);
        setContainedBinding((TimelineStickyHeaderBinding) bindings[1]);
        ((FlexboxLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
