/*
 * View binding for activity_timeline_details. bind checks that three required views exist under
 * the root and fails with the first missing id; it keeps only the root and the fragment container.
 * inflate creates the layout detached, then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTimelineDetailsBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final FrameLayout fragmentContainer;

  /** The loading text that TimelineDetailsActivity shows while likes and comments load. */
  public final TextView tvLoading;

  public ActivityTimelineDetailsBinding(CoordinatorLayout rootView,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    // Looked up directly instead of being checked in bind, so this is null when the inflated
    // layout has no view with that id.
    this.tvLoading = rootView.findViewById(R.id.tvLoading);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityTimelineDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent. It is
    // added to parent afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_timeline_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTimelineDetailsBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view. The
    // return inside the block runs only when all three checks pass.
    missingId: {
      id = R.id.detailsFragmentContainer;
      if ((FrameLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.newsDetailsAppBar;
      if ((AppBarLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new ActivityTimelineDetailsBinding((CoordinatorLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
