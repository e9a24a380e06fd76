/*
 * View binding for the notification message layout. bind requires one MaterialTextView under a
 * RelativeLayout root and throws NullPointerException naming the id when it is absent. inflate
 * creates the layout detached, attaches it on request and binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNotificationMessageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final MaterialTextView textView;

  public ViewNotificationMessageBinding(RelativeLayout rootView,
      MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ViewNotificationMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_notificcation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNotificationMessageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the bound root view to be a RelativeLayout.
      return new ViewNotificationMessageBinding((RelativeLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
