/*
 * View binding for the timeline's empty state, which is just a LinearLayout root. inflate()
 * inflates unattached, adds the view to the parent when asked, and bind() wraps the view after a
 * null check.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaranix.hhla.engage.android.R;

public final class TimelineEmptyStateBinding implements ViewBinding {
  public final LinearLayout root;

  public TimelineEmptyStateBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static TimelineEmptyStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's own root, which bind() casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.view_timeline_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimelineEmptyStateBinding bind(View rootView) {
    // Fails early with a clear message instead of building a binding around null; a non-null view
    // of another type fails in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TimelineEmptyStateBinding((LinearLayout) rootView);
  }
}
