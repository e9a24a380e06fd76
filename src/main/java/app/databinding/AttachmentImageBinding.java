/*
 * Resolves the attachment view's icon and info row under an inflated root. inflate inflates
 * unattached, attaches on request and calls bind. bind looks up the two ids in turn inside a
 * labelled block, breaking out at the first one not found so the code after it can throw with that
 * id's resource name. The root itself is not looked up, only cast to ConstraintLayout.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentInfoView;

/**
 * Plain view binding for a file attachment message (app.attachments.ui.AttachmentImageView): the
 * file-type icon and the name/size/download row. Written for its callers: no file of the first
 * commit holds it.
 */
public final class AttachmentImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AttachmentInfoView attachmentMessageView;

  public AttachmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AttachmentInfoView attachmentMessageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.attachmentMessageView = attachmentMessageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the layout's root, which bind casts; parent
    // may be null only while attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.messaging_attachment_image_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentImageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that failed, e.g.
    // R.id.attachmentMessageView when only the icon was found.
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.attachmentMessageView;
      AttachmentInfoView attachmentMessageView = (AttachmentInfoView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentMessageView == null) {
        break missingId;
      }

      return new AttachmentImageBinding((ConstraintLayout) rootView, imageView, attachmentMessageView);
    }
    // Reached only through a break; a successful bind has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
