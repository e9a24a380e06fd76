package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Holds three nested preview bindings. The super call reserves three local field slots, one for
 * each included binding.
 */
public abstract class ImageGroupBinding extends androidx.databinding.i_2 {

  public final ImageGroupPreviewBinding firstImage;
  public final ImageGroupPreviewBinding secondImage;
  public final ImageGroupPreviewBinding thirdImage;

  public ImageGroupBinding(Object _bindingComponent, View _root, ImageGroupPreviewBinding firstImage
      , ImageGroupPreviewBinding secondImage
      , ImageGroupPreviewBinding thirdImage
      ) {
    super(3, _root, _bindingComponent);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  /**
   * Inflates the image group layout; attachToRoot follows LayoutInflater's meaning.
   */
  public static ImageGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ImageGroupBinding) androidx.databinding.i_2.S(inflater, R.layout.view_image_group, root, attachToRoot, null);
  }

  /**
   * Binds to a view that was already inflated from the image group layout.
   */
  public static ImageGroupBinding bind(View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (ImageGroupBinding) androidx.databinding.i_2.N(R.layout.view_image_group, view, null);
  }
}
