/*
 * Concrete data binding for a card that includes the shared page layout. The root and the included
 * binding come from mapBindings, and the included binding is tied to this one as a child.
 * invalidateAll, hasPendingBindings and executeBindings each forward to it. As a result the card
 * is pending while either itself or the included page is, and a pass on the card also runs the
 * page's pending bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;


public final class ViewTimelineSharedContainerBinding extends SharedPageCommunityItemBinding {
  public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);

  public long dirtyFlags = -1L;

  static  {
    String[] layoutNames = {"view_timeline_shared_page"};
    // Slot 1, the CardView, includes view_timeline_shared_page, and that layout's binding is
    // placed in slot 2 of the 3-slot array; slot 0 is the root.
    includedLayouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.view_timeline_shared_page});
  }

  public ViewTimelineSharedContainerBinding(final View root) {
    this(root, mapBindings(null, root, 3, includedLayouts, null));
  }

  private ViewTimelineSharedContainerBinding(final View root, final Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[0], (ViewTimelineSharedPageBinding) bindings[2]);
    this.rootLayout.setTag(null);
    ((CardView) bindings[1]).setTag(null);
    ViewDataBinding included = this.communityPreview;
    if (included != null) {
        setContainedBinding(included);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 1 (value 2) marks a full rebind; bit 0 is set by onChangeSharedPage.
        dirtyFlags = 2;
    }
    communityPreview.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (communityPreview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeSharedPage((ViewTimelineSharedPageBinding) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole included binding
  private boolean onChangeSharedPage(final ViewTimelineSharedPageBinding sharedPage, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the included binding is brought up to date within the
    // same pass.
    executeBindingsOn(communityPreview);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
