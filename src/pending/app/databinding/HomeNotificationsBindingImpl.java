package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Concrete binding for the notifications screen; it has no variables, so a rebind only clears the
 * dirty flag.
 */
public final class HomeNotificationsBindingImpl extends HomeNotificationsBinding {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    // The values 1 to 5 are the slots these ids fill in the collected views array.
    VIEW_ID_MAP.put(R.ViewIds.notificationsSwipeRefreshLayout, 1);
    VIEW_ID_MAP.put(R.ViewIds.emptyStateView, 2);
    VIEW_ID_MAP.put(R.ViewIds.placeholderBell, 3);
    VIEW_ID_MAP.put(R.ViewIds.placeholderText, 4);
    VIEW_ID_MAP.put(R.ViewIds.notificationsFragmentRecyclerView, 5);
  }
  public long dirtyFlags;

  public HomeNotificationsBindingImpl(Object _bindingComponent, View _root,
      LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, linearLayout, coordinatorLayout, recyclerView, swipeRefreshLayout);
  }

  @Override
  public final void O() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  /**
   * Sets the single dirty bit and requests a rebind; R() reports true until O() clears it.
   */
  @Override
  public final void T() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No observed fields, so every change notice is reported as unhandled.
   */
  @Override
  public final boolean X(int localFieldID, int fieldID, Object object) {
    return false;
  }

}
