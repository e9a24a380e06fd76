/*
 * View binding for fragment_communities_list. bind finds five required child views by id in a
 * fixed order and throws NullPointerException naming the first one missing. The constructor stores
 * each view twice, once under the layout-derived name and once under a shorter alias, so both
 * names reach the same view object. inflate builds the layout detached from parent, attaches it if
 * asked, then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCommunitiesListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout communitiesActivityEmptyState;

  public final RecyclerViewSupportingEmptyState communitiesActivityRecycler;

  public final SwipeRefreshLayout communitiesSwipeRefreshLayout;

  public final TextView noCommunitiesAvailable;

  public final TextView noCommunityInvitesAvailable;

  /**
   * Alias of communitiesSwipeRefreshLayout, set from the same constructor argument rather than
   * looked up again.
   */
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Alias of communitiesActivityRecycler.
   */
  public final RecyclerViewSupportingEmptyState recycler;

  /**
   * Alias of noCommunitiesAvailable. emptyStateInvitations and emptyStateView alias
   * noCommunityInvitesAvailable and communitiesActivityEmptyState in the same way.
   */
  public final TextView emptyState;

  public final TextView emptyStateInvitations;

  public final FrameLayout emptyStateView;

  public FragmentCommunitiesListBinding(ConstraintLayout rootView,
      FrameLayout communitiesActivityEmptyState,
      RecyclerViewSupportingEmptyState communitiesActivityRecycler,
      SwipeRefreshLayout communitiesSwipeRefreshLayout,
      TextView noCommunitiesAvailable, TextView noCommunityInvitesAvailable) {
    this.rootView = rootView;
    this.communitiesActivityEmptyState = communitiesActivityEmptyState;
    this.communitiesActivityRecycler = communitiesActivityRecycler;
    this.communitiesSwipeRefreshLayout = communitiesSwipeRefreshLayout;
    this.noCommunitiesAvailable = noCommunitiesAvailable;
    this.noCommunityInvitesAvailable = noCommunityInvitesAvailable;
    this.refreshLayout = communitiesSwipeRefreshLayout;
    this.recycler = communitiesActivityRecycler;
    this.emptyState = noCommunitiesAvailable;
    this.emptyStateInvitations = noCommunityInvitesAvailable;
    this.emptyStateView = communitiesActivityEmptyState;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentCommunitiesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind casts to
    // ConstraintLayout. parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_communities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommunitiesListBinding bind(View rootView) {
    int id;
    // Each check assigns id before looking up the view, so a break leaves id at the first missing
    // view. For example, a layout without the recycler fails on communitiesActivityRecycler even
    // if later views are missing too.
    missingId: {
      id = R.id.communitiesActivityEmptyState;
      FrameLayout communitiesActivityEmptyState = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (communitiesActivityEmptyState == null) {
        break missingId;
      }

      id = R.id.communitiesActivityRecycler;
      RecyclerViewSupportingEmptyState communitiesActivityRecycler = (RecyclerViewSupportingEmptyState) ViewBindings.findChildViewById(rootView, id);
      if (communitiesActivityRecycler == null) {
        break missingId;
      }

      id = R.id.communitiesSwipeRefreshLayout;
      SwipeRefreshLayout communitiesSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (communitiesSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.noCommunitiesAvailable;
      TextView noCommunitiesAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noCommunitiesAvailable == null) {
        break missingId;
      }

      id = R.id.noCommunityInvitesAvailable;
      TextView noCommunityInvitesAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noCommunityInvitesAvailable == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentCommunitiesListBinding((ConstraintLayout) rootView,
          communitiesActivityEmptyState, communitiesActivityRecycler, communitiesSwipeRefreshLayout,
          noCommunitiesAvailable, noCommunityInvitesAvailable);
    }
    // getResourceName gives the full resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
