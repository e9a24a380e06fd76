/*
 * Holds an image widget card for the homepage list: two image views inside a CardView. Both
 * factories obtain the concrete binding for adapter_item_homepage_widget_image from the data
 * binding mapper, using the default component. The concrete subclass, not this type, implements
 * the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class HomepageWidgetImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  public HomepageWidgetImageBinding(Object _bindingComponent, View _root,
      CardView cardView, AppCompatImageView firstImage, AppCompatImageView secondImage) {
    // The third argument is the local field count; 0 means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * With a parent and attachToRoot false, the view gets the parent's layout parameters but is not
   * added to it.
   */
  @NonNull
  public static HomepageWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (HomepageWidgetImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_image, root, attachToRoot, null);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static HomepageWidgetImageBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (HomepageWidgetImageBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_image);
  }
}
