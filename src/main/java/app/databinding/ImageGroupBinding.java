/*
 * Abstract binding for view_image_group, holding three included image preview bindings: first,
 * second and third. It reserves three local fields, one per included binding, for a generated
 * subclass to observe. inflate creates the layout and its binding through ViewDataBinding, and
 * bind attaches a binding to views already inflated from the same layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class ImageGroupBinding extends ViewDataBinding {

  public final ImageGroupPreviewBinding firstImage;
  public final ImageGroupPreviewBinding secondImage;
  public final ImageGroupPreviewBinding thirdImage;

  public ImageGroupBinding(Object _bindingComponent, View _root, ImageGroupPreviewBinding firstImage
      , ImageGroupPreviewBinding secondImage
      , ImageGroupPreviewBinding thirdImage
      ) {
    // Three local fields, so the subclass's field ids run from 0 to 2.
    super(_bindingComponent, _root, 3);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  public static ImageGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The result is cast to this abstract type; the concrete class comes from the library's
    // mapping of the layout id.
    return (ImageGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_image_group, root, attachToRoot, null);
  }

  public static ImageGroupBinding bind(View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ImageGroupBinding) ViewDataBinding.bind(null, view, R.layout.view_image_group);
  }
}
