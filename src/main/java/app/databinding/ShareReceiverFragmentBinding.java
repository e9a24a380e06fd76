/*
 * Concrete binding for the share receiver screen: an app bar over a coordinator layout, with a
 * fragment container found by id. The constructor maps the views, clears the tags on the app bar
 * and root, tags the root with itself and marks the binding dirty. No data is bound:
 * executeBindings() only clears that flag, and onFieldChange() never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ShareReceiverFragmentBinding extends ShareReceiverBindingBase {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    // The container is found by id into slot 3 of the four-slot array; the superclass does not
    // receive it.
    VIEW_ID_MAP.put(R.id.shareReceiverFragmentContainer, 3);
  }
  public long dirtyFlags;

  public ShareReceiverFragmentBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, appBar, coordinatorLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate, so a pass only clears the pending flag.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    // No observable slot is ever registered, so this reports no change.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of activity_share_receiver (4 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ShareReceiverFragmentBinding(View root) {
        // Four slots: the root plus views found through tags and VIEW_ID_MAP.
        this(root, mapBindings(null, root, 4, null, VIEW_ID_MAP));
    }

    private ShareReceiverFragmentBinding(View root, Object[] bindings) {
        // Slot 1 is the app bar and slot 0 the root coordinator layout.
        this(null, root, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0]);
        ((AppBarLayout) bindings[1]).setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
