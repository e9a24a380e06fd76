/*
 * Wraps the icon and two text views of an adapter_item_global_search_event row. The constructor
 * takes the root view first and the binding component last, then forwards them to ViewDataBinding
 * in its usual order; the static inflate and bind methods let the data binder mapper create the
 * concrete subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

public abstract class AdapterItemGlobalSearchEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public AdapterItemGlobalSearchEventBinding(@NonNull final View root,
      @NonNull final ImageView iconImage, @NonNull final TextView detailText,
      @NonNull final TextView titleText, @Nullable final Object _bindingComponent) {
    // Zero observable field slots, so nothing in this row triggers a rebind through a field
    // change.
    super(_bindingComponent, root, 0);
    this.detailText = detailText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static AdapterItemGlobalSearchEventBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (AdapterItemGlobalSearchEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_event, parent, attachToParent, null);
  }

  @NonNull
  public static AdapterItemGlobalSearchEventBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Returns the binding the mapper builds for a view already inflated from
    // adapter_item_global_search_event.
    return (AdapterItemGlobalSearchEventBinding) ViewDataBinding.bind(null, view, R.layout.adapter_item_global_search_event);
  }
}
