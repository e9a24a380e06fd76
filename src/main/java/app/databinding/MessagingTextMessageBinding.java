/*
 * View binding for messaging_text_message_view, whose root is itself the only view, a
 * MaterialTextView, so rootView and primaryText are the same object. inflate builds the view
 * detached, adds it to the parent only on request and then passes it to bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.textview.MaterialTextView;

public final class MessagingTextMessageBinding implements ViewBinding {
  @NonNull
  public final com.google.android.material.textview.MaterialTextView rootView;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView primaryText;

  public MessagingTextMessageBinding(
      @NonNull com.google.android.material.textview.MaterialTextView rootView,
      @NonNull com.google.android.material.textview.MaterialTextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the new view itself rather than the parent.
    View root = inflater.inflate(R.layout.messaging_text_message_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingTextMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a MaterialTextView.
    com.google.android.material.textview.MaterialTextView primaryText = (com.google.android.material.textview.MaterialTextView) rootView;

    return new MessagingTextMessageBinding(primaryText, primaryText);
  }
}
