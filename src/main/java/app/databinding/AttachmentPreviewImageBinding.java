/*
 * Holds direct references to the name label, preview image and root layout of the attachment image
 * preview layout. Instances come either from inflating that layout or from wrapping a view that is
 * already inflated. Both factories hand the work to the data binding runtime with no binding
 * component and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class AttachmentPreviewImageBinding extends ViewDataBinding {

  public final TextView nameText;

  public final AppCompatImageView previewImage;

  public final ConstraintLayout root;

  public AttachmentPreviewImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView nameText, AppCompatImageView previewImage) {
    // Passing zero as the local field count means this binding observes no fields of its own.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.nameText = nameText;
    this.previewImage = previewImage;
  }

  public static AttachmentPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is false, the parent only supplies layout parameters and the new view is
    // not added to it.
    return (AttachmentPreviewImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_attachment_preview_image, root, attachToRoot, null);
  }

  public static AttachmentPreviewImageBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view passed in must be the root of view_attachment_preview_image, because the cast
    // assumes the runtime returns this binding type.
    return (AttachmentPreviewImageBinding) ViewDataBinding.bind(null, view, R.layout.view_attachment_preview_image);
  }
}
