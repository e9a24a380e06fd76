/*
 * Concrete binding for the notifications screen. It finds the layout's views by id, hands them to
 * the superclass fields and tags the root with itself. It binds no data: executeBindings() only
 * clears the single dirty bit that invalidateAll() sets, and no observed field ever reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

public final class HomeNotificationsBindingImpl extends HomeNotificationsBinding {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    // Each id is given a fixed slot in the six-slot array; slot 0 is the root and holds no id.
    VIEW_ID_MAP.put(R.id.notificationsSwipeRefreshLayout, 1);
    VIEW_ID_MAP.put(R.id.emptyStateView, 2);
    VIEW_ID_MAP.put(R.id.placeholderBell, 3);
    VIEW_ID_MAP.put(R.id.placeholderText, 4);
    VIEW_ID_MAP.put(R.id.notificationsFragmentRecyclerView, 5);
  }
  public long dirtyFlags;

  public HomeNotificationsBindingImpl(Object _bindingComponent, View _root,
      LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, linearLayout, coordinatorLayout, recyclerView, swipeRefreshLayout);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass only clears the flag and hasPendingBindings() becomes
      // false.
      this.dirtyFlags = 0;
    }
  }

  /**
   * Sets the single dirty bit and requests a rebind; hasPendingBindings() reports true until executeBindings() clears it.
   */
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
    // No slot is ever registered, so a change is never reported.
    return false;
  }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of fragment_home_notifications (6 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public HomeNotificationsBindingImpl(View root) {
        // Six slots: the root plus the five ids in VIEW_ID_MAP.
        this(root, mapBindings(null, root, 6, null, VIEW_ID_MAP));
    }

    private HomeNotificationsBindingImpl(View root, Object[] bindings) {
        // The linearLayout field receives the view with id emptyStateView (slot 2), the list comes
        // from slot 5 and the swipe layout from slot 1.
        this(null, root, (LinearLayout) bindings[2], (CoordinatorLayout) bindings[0], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root and then marks the binding dirty; the first pass just clears the flag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
