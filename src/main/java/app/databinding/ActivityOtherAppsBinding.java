/*
 * Finds the other apps screen's toolbar and feed container under an inflated root. inflate
 * inflates unattached, attaches on request and calls bind, which throws if either view is missing
 * and otherwise wraps both with the root.
 */
package app.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * View binding for the other apps screen: its toolbar and the container of the app's feed.
 */
public final class ActivityOtherAppsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Toolbar toolbar;

  public final FrameLayout feed;

  /** The feed container under the name the homepage screen reads (it adds its fragment there). */
  public final FrameLayout container;

  public ActivityOtherAppsBinding(LinearLayout rootView, Toolbar toolbar, FrameLayout feed) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.feed = feed;
    // Same FrameLayout as feed, so either name reaches the one container.
    this.container = feed;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityOtherAppsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOtherAppsBinding bind(View rootView) {
    // View.findViewById also matches the root view itself, unlike the ViewBindings child lookup
    // the other bindings here use.
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    FrameLayout feed = rootView.findViewById(R.id.feed);
    if (toolbar == null || feed == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(toolbar == null ? R.id.toolbar : R.id.feed));
    }
    return new ActivityOtherAppsBinding((LinearLayout) rootView, toolbar, feed);
  }
}
