package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.hhla.engage.android.R;

/**
 * Data binding base for the homepage widget placeholder, which holds a single text view.
 */
public abstract class AdapterItemHomepageWidgetPlaceHolderBinding extends androidx.databinding.i_2 {
  @NonNull
  public final TextView placeholderText;

  public AdapterItemHomepageWidgetPlaceHolderBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final TextView placeholderText) {
    // placeholderText is the only view field kept.
    super(1, root, _bindingComponent);
    this.placeholderText = placeholderText;
  }

  @NonNull
  public static AdapterItemHomepageWidgetPlaceHolderBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // Returns the binding cast to this type; attachToParent is passed through.
    return (AdapterItemHomepageWidgetPlaceHolderBinding) androidx.databinding.i_2.S(inflater, R.layout.adapter_item_homepage_widget_place_holder, parent, attachToParent, null);
  }

  @NonNull
  public static AdapterItemHomepageWidgetPlaceHolderBinding bind(@NonNull final View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (AdapterItemHomepageWidgetPlaceHolderBinding) androidx.databinding.i_2.N(R.layout.adapter_item_homepage_widget_place_holder, view, null);
  }
}
