/*
 * View binding for a frame that holds one text view. bind finds that view by id and wraps it
 * together with the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaranix.hhla.engage.android.R;

/**
 * View binding for the contact screen's action button (view_contact_details_action): its frame and
 * the icon-font text that shows the message/follow icon.
 */
public final class ViewContactDetailsActionBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView actionIcon;

  public ViewContactDetailsActionBinding(FrameLayout rootView, TextView actionIcon) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewContactDetailsActionBinding bind(View rootView) {
    // findViewById checks rootView itself as well as its descendants.
    TextView actionIcon = rootView.findViewById(R.id.contactDetailsActionIcon);
    if (actionIcon == null) {
      // A missing icon throws with the id's resource name instead of returning a half-built
      // binding.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.contactDetailsActionIcon));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ViewContactDetailsActionBinding((FrameLayout) rootView, actionIcon);
  }
}
