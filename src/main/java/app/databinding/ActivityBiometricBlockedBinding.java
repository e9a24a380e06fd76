/*
 * Gives typed access to the action button and message text of the activity_biometric_blocked
 * layout. The binding is built either by inflating that layout or by binding a view tree already
 * inflated from it. Both factories touch the default binding component and then pass the layout id
 * to ViewDataBinding, whose result is cast back to this type.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public abstract class ActivityBiometricBlockedBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView messageText;

  public ActivityBiometricBlockedBinding(Object _bindingComponent, View _root,
      Button actionButton, TextView messageText) {
    // A local-field count of zero means this binding tracks no observable data.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityBiometricBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (ActivityBiometricBlockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_biometric_blocked, root, attachToRoot, null);
  }

  public static ActivityBiometricBlockedBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must be the root of an activity_biometric_blocked tree, or the mapper cannot
    // produce this type.
    return (ActivityBiometricBlockedBinding)ViewDataBinding.bind(null, view, R.layout.activity_biometric_blocked);
  }
}
