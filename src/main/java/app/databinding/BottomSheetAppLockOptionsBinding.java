/*
 * Gives typed access to the title, subtitle and detail texts of the bottom_sheet_app_lock_options
 * layout, created by inflating the layout or by binding a view tree already inflated from it. Both
 * factories pass that layout id to ViewDataBinding and cast its result to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class BottomSheetAppLockOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  public BottomSheetAppLockOptionsBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView detailText) {
    // A zero local-field count: no observable data is tracked.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @NonNull
  public static BottomSheetAppLockOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, the returned binding's root is not added to root, which then only
    // supplies layout parameters.
    return (BottomSheetAppLockOptionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_app_lock_options, root, attachToRoot, null);
  }

  public static BottomSheetAppLockOptionsBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (BottomSheetAppLockOptionsBinding)ViewDataBinding.bind(null, view, R.layout.bottom_sheet_app_lock_options);
  }
}
