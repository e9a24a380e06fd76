/*
 * Binds a timeline item made of a card around a sticky header, a post and social components, each
 * of which is an included binding. One dirty mask records which part changed, and each lifecycle
 * call is forwarded to the three included bindings. A bindings run, a pending check, an
 * invalidation and a lifecycle owner all act on this binding and then on each child, in the same
 * order. The static tables give each view and include its slot in the array that mapBindings
 * fills. The constructor reads the slots from that array and registers each child as contained.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;


public final class TimelineItemBinding3 extends TimelinePostBinding2 {
  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  /**
   * Bits: 0x1 marks a sticky header change, 0x2 a social components change, 0x4 a post change and
   * 0x8 a full invalidation. Starting at -1 sets them all, so bindings count as pending until the
   * first run.
   */
  public long dirtyFlags = -1L;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Own flags are cleared first, then each included binding runs its own bindings. A child that
    // is still dirty is brought up to date along with the parent.
    executeBindingsOn(stickyHeader);
    executeBindingsOn(post);
    executeBindingsOn(socialComponents);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The parent is pending if it or any child is. For example, with dirtyFlags at 0 but the post
    // invalidated, this returns true at the post check.
    if (stickyHeader.hasPendingBindings()) {
      return true;
    }
    if (post.hasPendingBindings()) {
      return true;
    }
    if (socialComponents.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x8 and clears the per-child bits. Each child is then invalidated itself
      // before the rebind is requested.
      dirtyFlags = 8L;
    }
    stickyHeader.invalidateAll();
    post.invalidateAll();
    socialComponents.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field ids follow the order in which the children are watched: 0 is the sticky
    // header, 1 the social components and 2 the post. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeStickyHeader((TimelineStickyHeaderBinding) object, fieldId);
      case 1 :
        return onChangeSocialComponents((TimelineSocialComponentsBinding) object, fieldId);
      case 2 :
        return onChangePost((ViewTimelinePostBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStickyHeader(TimelineStickyHeaderBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSocialComponents(TimelineSocialComponentsBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePost(ViewTimelinePostBinding binding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    stickyHeader.setLifecycleOwner(lifecycleOwner);
    post.setLifecycleOwner(lifecycleOwner);
    socialComponents.setLifecycleOwner(lifecycleOwner);
  }

  static {
    includedLayouts = new IncludedLayouts(6);
    // Slot 1, the FlexboxLayout, contains the three includes. Their bindings go to slots 2, 3 and
    // 4 in the order the layouts are listed.
    includedLayouts.setIncludes(1, new String[] {"view_timeline_sticky_header", "view_timeline_post", "view_timeline_social_components"}, new int[] {2, 3, 4}, new int[] {R.layout.view_timeline_sticky_header, R.layout.view_timeline_post, R.layout.view_timeline_social_components});
    viewsWithIds = new SparseIntArray();
    // The card takes slot 5, the last of the six. Slot 0 is the root ConstraintLayout.
    viewsWithIds.put(R.id.cardViewTimelineItem, 5);
  }
  public TimelineItemBinding3(View root) {
    this(root, mapBindings(null, root, 6, includedLayouts, viewsWithIds));
  }
  private TimelineItemBinding3(View root, Object[] bindings) {
    // Passes the card from slot 5, then the included bindings from slots 2 to 4. The superclass
    // sets the stickyHeader, post and socialComponents fields from these, and the checks below
    // read those fields.
    super(null, root, (CardView) bindings[5], (TimelineStickyHeaderBinding) bindings[2], (ViewTimelinePostBinding) bindings[3], (TimelineSocialComponentsBinding) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((FlexboxLayout) bindings[1]).setTag(null);
    // Each non-null child is registered as contained in this binding, so its rebinds and changes
    // are routed through this one.
    if (this.stickyHeader != null) {
      setContainedBinding(this.stickyHeader);
    }
    if (this.post != null) {
      setContainedBinding(this.post);
    }
    if (this.socialComponents != null) {
      setContainedBinding(this.socialComponents);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
