/*
 * Binds the base message view layout without data binding: inflate creates the view and bind finds
 * each required child by id, wrapping the included avatar in its own ViewAvatarBinding. The
 * lookups run in a fixed order and the first absent one aborts, so only the earliest missing id is
 * reported; on success the constructor stores every reference and callers read them as final
 * fields.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

import com.google.android.material.textview.MaterialTextView;

public final class MessagingBaseMessageViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewAvatarBinding avatar;

  /**
   * Set to the root view itself by bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View highlightForDelete;

  @NonNull
  public final LinearLayout includeContent;

  @NonNull
  public final LinearLayout messageBubble;

  @NonNull
  public final MaterialTextView textInfo;

  @NonNull
  public final MaterialTextView userNameText;

  public MessagingBaseMessageViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ViewAvatarBinding avatar, @NonNull final ConstraintLayout container,
      @NonNull final View highlightForDelete, @NonNull final LinearLayout includeContent,
      @NonNull final LinearLayout messageBubble, @NonNull final MaterialTextView textInfo,
      @NonNull final MaterialTextView userNameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.highlightForDelete = highlightForDelete;
    this.includeContent = includeContent;
    this.messageBubble = messageBubble;
    this.textInfo = textInfo;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingBaseMessageViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating detached and then adding with addView returns the message view itself rather than
    // parent; attachToParent true with a null parent fails at addView.
    final View root = inflater.inflate(R.layout.messaging_base_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingBaseMessageViewBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.avatarViewInclude;
      // The include is found by avatarViewInclude, the id on the included avatar root, and the
      // found view is then given to ViewAvatarBinding.bind.
      final View avatar = ViewBindings.findChildViewById(rootView,  R.id.avatarViewInclude);
      if (avatar == null) {
        break missingId;
      }
      final ViewAvatarBinding avatarBinding = ViewAvatarBinding.bind(avatar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout; no id lookup is
      // needed because the container is the root.
      final ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.highlightForDelete;
      // Kept as a plain View, so any view type with this id is accepted.
      final View highlightForDelete = ViewBindings.findChildViewById(rootView,  R.id.highlightForDelete);
      if (highlightForDelete == null) {
        break missingId;
      }

      id = R.id.includeContent;
      final LinearLayout includeContent = (LinearLayout) ViewBindings.findChildViewById(rootView,  R.id.includeContent);
      if (includeContent == null) {
        break missingId;
      }

      id = R.id.messageBubble;
      final LinearLayout messageBubble = (LinearLayout) ViewBindings.findChildViewById(rootView,  R.id.messageBubble);
      if (messageBubble == null) {
        break missingId;
      }

      id = R.id.textInfo;
      final MaterialTextView textInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView,  R.id.textInfo);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.userNameText;
      final MaterialTextView userNameText = (MaterialTextView) ViewBindings.findChildViewById(rootView,  R.id.userNameText);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all six id lookups succeeded.
      return new MessagingBaseMessageViewBinding((ConstraintLayout) rootView, avatarBinding,
          container, highlightForDelete, includeContent, messageBubble, textInfo, userNameText);
    }
    // Reached only through break missingId. For example, if the highlightForDelete lookup returned
    // null, id still holds R.id.highlightForDelete.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
