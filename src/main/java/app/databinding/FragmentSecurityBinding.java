/*
 * Gives typed access to the security screen's description text, lock switch and two settings rows
 * from the fragment_security layout. Both rows share the SettingsItemBinding2 type, one per
 * included row. The factories create the whole binding by inflating the layout or by binding an
 * existing tree through ViewDataBinding.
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
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SwitchMaterial lockSwitch;

  /**
   * Both options are included rows of the same type, told apart only by these field names.
   */
  @NonNull
  public final SettingsItemBinding2 passcodeOption;

  @NonNull
  public final SettingsItemBinding2 biometricOption;

  public FragmentSecurityBinding(Object _bindingComponent, View _root,
      TextView descriptionText, SwitchMaterial lockSwitch, SettingsItemBinding2 passcodeOption,
      SettingsItemBinding2 biometricOption) {
    // Zero local fields: this binding registers no observable data itself.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.lockSwitch = lockSwitch;
    this.passcodeOption = passcodeOption;
    this.biometricOption = biometricOption;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (FragmentSecurityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, null);
  }

  public static FragmentSecurityBinding bind(@NonNull View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must come from fragment_security for the cast to hold.
    return (FragmentSecurityBinding)ViewDataBinding.bind(null, view, R.layout.fragment_security);
  }
}
