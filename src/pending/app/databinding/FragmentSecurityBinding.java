package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for fragment_security. The two option rows are nested bindings rather than plain views,
 * so their children are reached through them.
 */
public abstract class FragmentSecurityBinding extends i_2 {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SwitchMaterial lockSwitch;

  @NonNull
  public final SettingsItemBinding2 passcodeOption;

  @NonNull
  public final SettingsItemBinding2 biometricOption;

  public FragmentSecurityBinding(Object _bindingComponent, View _root,
      TextView descriptionText, SwitchMaterial lockSwitch, SettingsItemBinding2 passcodeOption,
      SettingsItemBinding2 biometricOption) {
    // Zero observed local fields, so the nested option bindings are not watched for changes by
    // this binding.
    super(0, _root, _bindingComponent);
    this.descriptionText = descriptionText;
    this.lockSwitch = lockSwitch;
    this.passcodeOption = passcodeOption;
    this.biometricOption = biometricOption;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    // The cast assumes fragment_security maps to this binding class.
    return (FragmentSecurityBinding)S(inflater, R.layout.fragment_security, root, attachToRoot, null);
  }

  public static FragmentSecurityBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
    return (FragmentSecurityBinding)N(R.layout.fragment_security, view, null);
  }
}
