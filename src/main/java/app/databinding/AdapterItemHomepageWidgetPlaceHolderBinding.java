/*
 * Binds the single placeholder text view of an adapter_item_homepage_widget_place_holder item,
 * created either by inflating the layout or by wrapping an already inflated view through the data
 * binder mapper.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemHomepageWidgetPlaceHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView placeholderText;

  public AdapterItemHomepageWidgetPlaceHolderBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final TextView placeholderText) {
    // Reserves one observable field slot in ViewDataBinding even though the class declares no
    // observable field of its own.
    super(_bindingComponent, root, 1);
    this.placeholderText = placeholderText;
  }

  @NonNull
  public static AdapterItemHomepageWidgetPlaceHolderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The cast holds because the mapper returns the generated subclass registered for this layout
    // id.
    return (AdapterItemHomepageWidgetPlaceHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_homepage_widget_place_holder, parent, attachToParent, null);
  }

  @NonNull
  public static AdapterItemHomepageWidgetPlaceHolderBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from the placeholder layout instead of inflating a new one.
    return (AdapterItemHomepageWidgetPlaceHolderBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_homepage_widget_place_holder);
  }
}
