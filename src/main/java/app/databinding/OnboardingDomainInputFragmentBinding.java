/*
 * Exposes the onboarding domain-input screen's views: the domain, name and general input fields
 * with their layouts, an icon, helper text and a submit button. It also exposes a plain field for
 * the onboarding view model. bind and inflate both resolve the concrete binding of
 * fragment_on_boarding_domain_input through the data binding library and cast it to this type. The
 * constructor reserves four observable local fields for the concrete subclass to track.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class OnboardingDomainInputFragmentBinding extends ViewDataBinding {
  public final TextInputEditText domainField;

  public final TextInputEditText nameField;

  public final TextInputLayout domainLayout;

  public final TextInputLayout nameLayout;

  public final AppCompatImageView iconView;

  public final TextInputEditText inputField;

  public final MaterialTextView helperText;

  public final MaterialButton submitButton;

  /**
   * A plain field: assigning it stores the reference without scheduling a rebind, so values bound
   * from it update only when the bindings run again.
   */
  public OnboardingViewModel viewModel;

  public OnboardingDomainInputFragmentBinding(Object _bindingComponent, View _root,
      TextInputEditText domainField, TextInputEditText nameField,
      TextInputLayout domainLayout, TextInputLayout nameLayout,
      AppCompatImageView iconView, TextInputEditText inputField,
      MaterialTextView helperText, MaterialButton submitButton) {
    // Four observable local fields, unlike the zero of the other layouts here. Changes to up to
    // four watched values can mark this binding dirty.
    super(_bindingComponent, _root, 4);
    this.domainField = domainField;
    this.nameField = nameField;
    this.domainLayout = domainLayout;
    this.nameLayout = nameLayout;
    this.iconView = iconView;
    this.inputField = inputField;
    this.helperText = helperText;
    this.submitButton = submitButton;
  }

  public static OnboardingDomainInputFragmentBinding bind(View view) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    return (OnboardingDomainInputFragmentBinding)ViewDataBinding.bind(null, view, R.layout.fragment_on_boarding_domain_input);
  }

  public static OnboardingDomainInputFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper initializes DataBindingUtil
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // attachToRoot is forwarded: true adds the inflated layout to root, false only takes layout
    // parameters from it.
    return (OnboardingDomainInputFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_domain_input, root, attachToRoot, null);
  }
}
