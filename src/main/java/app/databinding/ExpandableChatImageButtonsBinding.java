/*
 * Gives typed access to the camera, gallery, file and location buttons of the
 * expandable_chat_image_buttons_layout layout, plus a toggle view and a container found by id. The
 * constructor stores the passed buttons and then looks up the two extra views under the root. The
 * factories inflate or bind that layout through ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.quaranix.hhla.engage.android.R;

public abstract class ExpandableChatImageButtonsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final ImageButton fileButton;

  @NonNull
  public final ImageButton locationButton;

  /** The toggle that expands the buttons (ExpandableImageButtonLayout fades it in and out). */
  public final View btnFile;

  /** The view whose visibility follows the layout's state (ExpandAnimationListener). */
  public final View buttonContainer;

  public ExpandableChatImageButtonsBinding(Object _bindingComponent, View _root,
      ImageButton cameraButton, ImageButton galleryButton,
      ImageButton fileButton, ImageButton locationButton) {
    // Zero local fields: no observable data is tracked.
    super(_bindingComponent, _root, 0);
    this.cameraButton = cameraButton;
    this.galleryButton = galleryButton;
    this.fileButton = fileButton;
    this.locationButton = locationButton;
    // findChildViewById searches below the root and returns null when no view has the id, so both
    // extra fields can be null.
    this.btnFile = ViewBindings.findChildViewById(_root, R.id.btnFile);
    this.buttonContainer = ViewBindings.findChildViewById(_root, R.id.buttonContainer);
  }

  @NonNull
  public static ExpandableChatImageButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The layout name ends in _layout, unlike the class name.
    return (ExpandableChatImageButtonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.expandable_chat_image_buttons_layout, root, attachToRoot, null);
  }

  public static ExpandableChatImageButtonsBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ExpandableChatImageButtonsBinding)ViewDataBinding.bind(null, view, R.layout.expandable_chat_image_buttons_layout);
  }
}
