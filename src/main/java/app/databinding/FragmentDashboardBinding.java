/*
 * Binds the fragment_dashboard layout, a SwipeRefreshLayout root that holds a Compose view for the
 * home content. bind treats the root itself as the refresh layout and looks up only homeContent by
 * id, so rootView and swipeRefreshLayout refer to the same object; a missing homeContent is
 * reported by its resource name in a NullPointerException.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;


public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ComposeView homeContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The parameter order, root then refresh layout then content, differs from the field order; bind
   * passes the root for both of the first two.
   */
  public FragmentDashboardBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final SwipeRefreshLayout swipeRefreshLayout,
      @NonNull final ComposeView homeContent) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException when rootView is not a SwipeRefreshLayout, before any
      // id lookup.
      final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.homeContent;
      final ComposeView homeContent = (ComposeView) ViewBindings.findChildViewById(rootView,  R.id.homeContent);
      if (homeContent == null) {
        break missingId;
      }

      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, swipeRefreshLayout,
          homeContent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
