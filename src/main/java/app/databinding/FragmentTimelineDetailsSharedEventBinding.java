/*
 * View binding for fragment_timeline_details_shared_event, holding the root and a nested binding
 * for the included shared event view. bind requires that include's id under the root and builds
 * the nested binding from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTimelineDetailsSharedEventBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TimelineSharedEventBinding3 sharedEvent;

  public FragmentTimelineDetailsSharedEventBinding(ConstraintLayout rootView,
      TimelineSharedEventBinding3 sharedEvent) {
    this.rootView = rootView;
    this.sharedEvent = sharedEvent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentTimelineDetailsSharedEventBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when asked, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_timeline_details_shared_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTimelineDetailsSharedEventBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.viewTimelineSharedEvent;
      // The include is found as a plain View because it is not used directly;
      // TimelineSharedEventBinding3.bind creates the nested binding from it. Only the include's
      // own id is checked here.
      View sharedEvent = ViewBindings.findChildViewById(rootView, id);
      if (sharedEvent == null) {
        break missingId;
      }
      TimelineSharedEventBinding3 binding_sharedEvent = TimelineSharedEventBinding3.bind(sharedEvent);

      return new FragmentTimelineDetailsSharedEventBinding((ConstraintLayout) rootView,
          binding_sharedEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
