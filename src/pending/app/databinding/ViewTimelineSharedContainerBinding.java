package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

import app.stories.ui2.IncludedLayoutTable;

/**
 * Container binding for a shared page or community item that wraps one included layout. Pending
 * state and binding passes are forwarded to the include.
 */
public final class ViewTimelineSharedContainerBinding extends SharedPageCommunityItemBinding {
  /**
   * This table has 3 slots, matching the bindings array size requested in the constructor.
   */
  public static final IncludedLayoutTable includedLayouts = new IncludedLayoutTable(3);

  public long dirtyFlags = -1L;

  static  {
    String[] layoutNames = {"view_timeline_shared_page"};
    // Slot 1, the card, holds the include. Its binding is placed in slot 2 and inflated from
    // view_timeline_shared_page.
    includedLayouts.setIncludes(1, new int[]{2}, new int[]{R.layout.view_timeline_shared_page}, layoutNames);
  }

  public ViewTimelineSharedContainerBinding(final View root) {
    this(root, androidx.databinding.i_2.V(root, 3, includedLayouts, null));
  }

  private ViewTimelineSharedContainerBinding(final View root, final Object[] bindings) {
    super(null, root, (ConstraintLayout) bindings[0], (IconicLayoutBinding) bindings[2]);
    // Slot 0 is both the root and the container field.
    this.container.setTag(null);
    ((CardView) bindings[1]).setTag(null);
    androidx.databinding.i_2 included = this.mBoundView2;
    if (included != null) {
        // The include is given this binding as its parent before the first pass.
        included.i = this;
    }
    root.setTag(R.id.dataBinding, this);
    T();
  }

  @Override
  public final void T() {
    synchronized(this) {
        // The value 2 sets bit 1 for the initial pass. Bit 0 is reserved for changes reported by
        // the include.
        dirtyFlags = 2;
    }
    // The include is reset along with this binding, so both bind on the next pass.
    mBoundView2.T();
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, even when this binding's own flags are
    // clear.
    if (mBoundView2.R()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean X(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included binding. Other ids are ignored.
            return onChangeSharedPage((IconicLayoutBinding) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole included binding
  private boolean onChangeSharedPage(final IconicLayoutBinding sharedPage, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void O() {
    synchronized(this) {
      // Own flags are cleared before the include runs its pass. A change it reports during that
      // pass sets a fresh bit for later.
      dirtyFlags = 0;
    }
    mBoundView2.P();
  }
}
