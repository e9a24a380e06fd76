package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for an image attachment preview, with a name and a preview image.
 */
public abstract class AttachmentPreviewImageBinding extends i_2 {

  public final TextView nameText;

  public final AppCompatImageView previewImage;

  /**
   * The root field is the layout's ConstraintLayout, set from the constructor argument and
   * separate from the view passed as _root.
   */
  public final ConstraintLayout root;

  public AttachmentPreviewImageBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView nameText, AppCompatImageView previewImage) {
    // No observed fields.
    super(0, _root, _bindingComponent);
    this.root = root;
    this.nameText = nameText;
    this.previewImage = previewImage;
  }

  public static AttachmentPreviewImageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Inflates the preview layout; the root parameter here is the parent ViewGroup, not the field
    // above.
    return (AttachmentPreviewImageBinding) i_2.S(inflater, R.layout.view_attachment_preview_image, root, attachToRoot, null);
  }

  public static AttachmentPreviewImageBinding bind(View view) {
    // reading the mapper makes sure it is initialised
    DataBinderMapperImpl mapper = c_2.a;
    // Binds an inflated view; the view must come from the image preview layout.
    return (AttachmentPreviewImageBinding) i_2.N(R.layout.view_attachment_preview_image, view, null);
  }
}
