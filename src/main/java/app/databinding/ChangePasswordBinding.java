/*
 * Holds the views of the onboarding change-password screen plus a nullable view model reference.
 * The views are a back icon, a submit button, three password fields each inside its own input
 * layout, and title and message text. Instances come from inflate, which builds the layout, or
 * from bind, which wraps an inflated one. Both cast what the data binding mapper returns for
 * fragment_on_boarding_change_password.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputLayout currentPasswordLayout;

  @NonNull
  public final TextInputEditText currentPasswordField;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText newPasswordField;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputEditText confirmPasswordField;

  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * Starts null; the constructor does not set it.
   */
  @Nullable
  public OnboardingViewModel viewModel;

  /**
   * The parameter order differs from the field order: the message view comes third, the title
   * fifth, and the three layouts last. A caller must therefore pass views by this signature, not
   * by the field list.
   */
  public ChangePasswordBinding(Object _bindingComponent, View _root,
      AppCompatImageView backIcon, MaterialButton submitButton,
      MaterialTextView messageView, TextInputEditText currentPasswordField,
      MaterialTextView titleView, TextInputEditText newPasswordField,
      TextInputEditText confirmPasswordField, TextInputLayout currentPasswordLayout,
      TextInputLayout newPasswordLayout, TextInputLayout confirmPasswordLayout) {
    // Reserves five observable field slots; the concrete subclass receives changes to them through
    // onFieldChange with local ids 0 to 4.
    super(_bindingComponent, _root, 5);
    this.backIcon = backIcon;
    this.submitButton = submitButton;
    this.currentPasswordLayout = currentPasswordLayout;
    this.currentPasswordField = currentPasswordField;
    this.newPasswordLayout = newPasswordLayout;
    this.newPasswordField = newPasswordField;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordField = confirmPasswordField;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, the view is created with root's layout parameters but is not added
    // to root.
    return (ChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_change_password, root, attachToRoot, null);
  }

  public static ChangePasswordBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized.
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Only valid for a view inflated from the same layout, since the mapper is looked up by that
    // layout id.
    return (ChangePasswordBinding)ViewDataBinding.bind(null, view, R.layout.fragment_on_boarding_change_password);
  }
}
