/*
 * Binds a shared wiki item in the timeline: an included sticky header, a timeline header view, an
 * included news-content section, a share text and a flexbox root. The root-only constructor maps
 * five slots from the includes and the id map, then passes them to the full constructor. It
 * registers both includes as contained bindings and starts with a full rebind. Invalidation,
 * pending checks and execution all reach the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public final class TimelineWikiItemBinding extends BaseTimelineBinding {
  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots. Both includes sit under the root (slot 0) and land in slots 1 and 2.
    sIncludes = new IncludedLayouts(5);
    String[] layouts = {"view_timeline_sticky_header", "adapter_item_news_content"};
    sIncludes.setIncludes(0, layouts, new int[] {1, 2}, new int[] {R.layout.view_timeline_sticky_header,
            R.layout.adapter_item_news_content});
    // Plain views found by id fill slots 3 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timelineHeaderWiki, 3);
    sViewsWithIds.put(R.id.timelineItemShareTextWiki, 4);
  }

  /**
   * Starts at 0. invalidateAll() sets 0x4, and field changes add 0x1 (news content) or 0x2 (sticky
   * header).
   */
  public long mDirtyFlags;

  public TimelineWikiItemBinding(Object bindingComponent, View root,
      TimelineStickyHeaderBinding stickyHeader, TimelineHeaderView timelineHeader,
      NewsContentBinding newsContent, TextView shareText, FlexboxLayout socialLayout) {
    super(bindingComponent, root, stickyHeader, timelineHeader, newsContent, shareText,
        socialLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Sticky header first, then news content. This binding evaluates nothing itself.
    executeBindingsOn(stickyHeader);
    executeBindingsOn(newsContent);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending if this binding or either included binding has work left.
    if (stickyHeader.hasPendingBindings()) {
        return true;
    }
    if (newsContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    stickyHeader.invalidateAll();
    newsContent.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the news content and local field 1 is the sticky header, the reverse of the
    // order executeBindings() uses. Only fieldId 0 sets a bit and returns true.
    switch (localFieldId) {
        case 0 : {
            NewsContentBinding newsContent = (NewsContentBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        case 1 : {
            TimelineStickyHeaderBinding stickyHeader = (TimelineStickyHeaderBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

    /**
     * Maps the views of view_timeline_shared_wiki (5 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public TimelineWikiItemBinding(View root) {
        this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
    }

    private TimelineWikiItemBinding(View root, Object[] bindings) {
        // Slot 0, the root, is passed as socialLayout, and slot 3 goes in as the
        // TimelineHeaderView.
        this(null, root, (TimelineStickyHeaderBinding) bindings[1], (TimelineHeaderView) bindings[3], (NewsContentBinding) bindings[2], (TextView) bindings[4], (FlexboxLayout) bindings[0]);
        // Registering both includes here makes their changes and rebinds run through this binding.
        setContainedBinding((TimelineStickyHeaderBinding) bindings[1]);
        setContainedBinding((NewsContentBinding) bindings[2]);
        ((FlexboxLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
