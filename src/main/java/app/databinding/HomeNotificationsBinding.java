/*
 * Abstract binding for the notifications screen: a swipe-refresh wrapper, a list, a coordinator
 * layout and a linear layout, which a concrete subclass maps and passes in. The static inflate and
 * bind methods go through the data binding library with the fragment_home_notifications layout id
 * and cast the result to this type.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;

public abstract class HomeNotificationsBinding extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /** The list by its layout id (R.id.notificationsFragmentRecyclerView), as NotificationsFragment reads it: the same view as recyclerView. */
  public final RecyclerView notificationsFragmentRecyclerView;

  public HomeNotificationsBinding(Object _bindingComponent, View _root,
      LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // Zero observable slots: nothing in this layout is observed for changes.
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    // Both fields point to the same list view, so a scroll or adapter change through either name
    // reaches one RecyclerView.
    this.notificationsFragmentRecyclerView = recyclerView;
  }

  public static HomeNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, root only supplies layout parameters; the inflated view is
    // returned unattached.
    return ((HomeNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_notifications, root, attachToRoot, null));
  }

  public static HomeNotificationsBinding bind(View view) {
    // Reading the mapper makes sure the data binding setup is initialised.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from fragment_home_notifications; the mapper chooses the
    // concrete class from the layout id.
    return (HomeNotificationsBinding)ViewDataBinding.bind(null, view, R.layout.fragment_home_notifications);
  }
}
