/*
 * View binding, without data binding, for the attachment info row: a name text, a file-info text,
 * a download control with its buttons, and a progress bar. inflate creates the layout and
 * delegates to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. Holds no state beyond the final view
 * references.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;

public final class MessagingAttachmentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton downloadAttachmentButton;

  @NonNull
  public final FlexboxLayout downloadControl;

  @NonNull
  public final ImageButton downloadFailedButton;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final MaterialTextView fileInfoView;

  @NonNull
  public final MaterialTextView nameView;

  @NonNull
  public final ImageButton viewAttachmentButton;

  public MessagingAttachmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton downloadAttachmentButton, @NonNull FlexboxLayout downloadControl,
      @NonNull ImageButton downloadFailedButton, @NonNull ProgressBar downloadProgress,
      @NonNull MaterialTextView fileInfoView, @NonNull MaterialTextView nameView,
      @NonNull ImageButton viewAttachmentButton) {
    this.rootView = rootView;
    this.downloadAttachmentButton = downloadAttachmentButton;
    this.downloadControl = downloadControl;
    this.downloadFailedButton = downloadFailedButton;
    this.downloadProgress = downloadProgress;
    this.fileInfoView = fileInfoView;
    this.nameView = nameView;
    this.viewAttachmentButton = viewAttachmentButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagingAttachmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false still takes the parent's layout parameters;
    // the view is then added here, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.messaging_attachment_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagingAttachmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing view breaks out to the throw below, skipping construction.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.downloadAttachmentButton;
      // findChildViewById searches only below rootView; a view with this id but another type makes
      // the cast throw ClassCastException rather than reach the null check.
      ImageButton downloadAttachmentButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadAttachmentButton == null) {
        break missingId;
      }

      id = R.id.downloadControl;
      FlexboxLayout downloadControl = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadControl == null) {
        break missingId;
      }

      id = R.id.downloadFailedButton;
      ImageButton downloadFailedButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedButton == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.fileInfoView;
      MaterialTextView fileInfoView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (fileInfoView == null) {
        break missingId;
      }

      id = R.id.nameView;
      MaterialTextView nameView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.viewAttachmentButton;
      ImageButton viewAttachmentButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (viewAttachmentButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast fails.
      return new MessagingAttachmentInfoBinding((ConstraintLayout) rootView, downloadAttachmentButton,
          downloadControl, downloadFailedButton, downloadProgress, fileInfoView, nameView,
          viewAttachmentButton);
    }
    // Example: if nameView is missing, id still equals R.id.nameView, getResourceName gives a name
    // in package:id/nameView form, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
