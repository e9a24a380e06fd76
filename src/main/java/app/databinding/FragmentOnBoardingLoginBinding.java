/*
 * Holds the views of the fragment_on_boarding_login layout, a view model field and a second set of
 * fields that reuse those same view objects under other names. inflate and bind go through
 * ViewDataBinding, whose mapper instantiates the concrete subclass and calls this constructor with
 * the views found in the inflated layout; the constructor stores each view and copies references
 * into the second set. Only privacyPolicy is looked up from the root view rather than passed in.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentOnBoardingLoginBinding extends ViewDataBinding {
  /**
   * Mutable and not set by the constructor, so it is null until assigned.
   */
  public OnboardingViewModel viewModel;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final TextInputEditText serverInput;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together; it is not a
   * parent of them.
   */
  @NonNull
  public final Group optionsGroup;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final RecyclerView serverList;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  // The same views under the names the login screen (OnboardingLoginFragment) reads, following
  // OnboardingLoginBinding's view ids; privacyPolicy is the layout's privacy policy link.
  public final RecyclerView authProviders;
  public final MaterialButton buttonLogin;
  public final TextInputEditText editTextUsername;
  public final TextInputEditText editTextPassword;
  public final TextInputEditText errorBox;
  public final TextInputEditText textViewValidationError;
  public final TextInputEditText loginErrorTextView;
  public final MaterialTextView forgotPassword;
  public final MaterialTextView loginTitle;
  public final MaterialTextView privacyPolicy;

  public FragmentOnBoardingLoginBinding(@Nullable final Object _bindingComponent,
      @NonNull final View root, @NonNull final Group optionsGroup,
      @NonNull final AppCompatImageView logoImage, @NonNull final TextInputEditText emailInput,
      @NonNull final MaterialTextView errorText, @NonNull final RecyclerView serverList,
      @NonNull final MaterialTextView titleText, @NonNull final TextInputEditText serverInput,
      @NonNull final MaterialTextView subtitleText, @NonNull final MaterialButton loginButton,
      @NonNull final TextInputLayout emailLayout, @NonNull final TextInputLayout passwordLayout,
      @NonNull final TextInputEditText passwordInput) {
    // Six observable field slots are reserved in ViewDataBinding for this layout.
    super(_bindingComponent, root, 6);
    this.loginButton = loginButton;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.serverInput = serverInput;
    this.optionsGroup = optionsGroup;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.serverList = serverList;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Each alias is the same object as the field it copies, so a change made through either name
    // shows on the same view.
    this.authProviders = serverList;
    this.buttonLogin = loginButton;
    this.editTextUsername = passwordInput;
    this.editTextPassword = serverInput;
    this.errorBox = emailInput;
    this.textViewValidationError = emailInput;
    this.loginErrorTextView = emailInput;
    this.forgotPassword = errorText;
    this.loginTitle = titleText;
    // findViewById searches root and its descendants and returns null when no view has
    // R.id.privacyPolicy, so this field, unlike the others, can be null.
    this.privacyPolicy = root.findViewById(R.id.privacyPolicy);
  }

  @NonNull
  public static FragmentOnBoardingLoginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The data binder mapper chooses the subclass from the layout id; with attachToParent true the
    // root is added to parent.
    return (FragmentOnBoardingLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_login, parent, attachToParent, null);
  }

  @NonNull
  public static FragmentOnBoardingLoginBinding bind(@NonNull final View view) {
    androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // view must be the root of an inflated fragment_on_boarding_login layout for the mapper to
    // return this binding type.
    return (FragmentOnBoardingLoginBinding) ViewDataBinding.bind(null, view, R.layout.fragment_on_boarding_login);
  }
}
