/*
 * Finds and holds the views of the messaging_attachment_with_preview_message_view layout: the
 * preview image, attachment info, GIF play button, failure hint and progress bar. inflate always
 * creates the layout unattached, adds it to the parent only on request, and then binds the new
 * root. bind requires every child id to be present and the root to be a ConstraintLayout. It
 * throws with the name of the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentInfoView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MessagingAttachmentWithPreviewBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView attachmentImage;

  public final AttachmentInfoView attachmentInfo;

  public final FrameLayout gifPlayButton;

  public final MaterialTextView previewFailedHint;

  public final ProgressBar previewProgress;

  public MessagingAttachmentWithPreviewBinding(ConstraintLayout root,
      ImageView attachmentImage, AttachmentInfoView attachmentInfo,
      FrameLayout gifPlayButton, MaterialTextView previewFailedHint,
      ProgressBar previewProgress) {
    this.root = root;
    this.attachmentImage = attachmentImage;
    this.attachmentInfo = attachmentInfo;
    this.gifPlayButton = gifPlayButton;
    this.previewFailedHint = previewFailedHint;
    this.previewProgress = previewProgress;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static MessagingAttachmentWithPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the root returned is the layout's own
    // view and not the parent. That lets bind be run on it directly.
    View root = inflater.inflate(R.layout.messaging_attachment_with_preview_message_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MessagingAttachmentWithPreviewBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, an absent gifPlayButton makes the exception carry that resource name.
    missingId: {
      id = R.id.attachmentImage;
      ImageView attachmentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.attachmentInfo;
      AttachmentInfoView attachmentInfo = (AttachmentInfoView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentInfo == null) {
        break missingId;
      }

      // A cast, not a lookup: a rootView that is not a ConstraintLayout throws ClassCastException
      // here, not the missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.gifPlayButton;
      FrameLayout gifPlayButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gifPlayButton == null) {
        break missingId;
      }

      id = R.id.previewFailedHint;
      MaterialTextView previewFailedHint = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (previewFailedHint == null) {
        break missingId;
      }

      id = R.id.previewProgress;
      ProgressBar previewProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      return new MessagingAttachmentWithPreviewBinding(root,
          attachmentImage, attachmentInfo, gifPlayButton, previewFailedHint, previewProgress);
    }
    // Converts the last id tried into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
