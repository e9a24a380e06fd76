/*
 * Applies observed login-screen values to the views of a FragmentOnBoardingLoginBinding. The
 * constructor used picks the behavior. Variant 0 puts a list of auth providers into the fragment's
 * adapter and hides the options group when the list is empty. Variant 1 shows an error string,
 * moves focus to it and announces it for accessibility.
 */
package app.onboard;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.FragmentOnBoardingLoginBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LoginObserver extends Lambda implements Function1 {
    public final int variant;
    public final FragmentOnBoardingLoginBinding binding;
    public final OnboardingLoginFragment fragment;

    /**
     * Passing the binding before the fragment selects the error-message variant.
     */
    public LoginObserver(FragmentOnBoardingLoginBinding fragmentOnBoardingLoginBinding, OnboardingLoginFragment onboardingLoginFragment) {
        super(1);
        this.variant = 1;
        this.binding = fragmentOnBoardingLoginBinding;
        this.fragment = onboardingLoginFragment;
    }

    /**
     * Passing the fragment before the binding selects the provider-list variant.
     */
    public LoginObserver(OnboardingLoginFragment onboardingLoginFragment, FragmentOnBoardingLoginBinding fragmentOnBoardingLoginBinding) {
        super(1);
        this.variant = 0;
        this.fragment = onboardingLoginFragment;
        this.binding = fragmentOnBoardingLoginBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        KProperty[] kPropertyArr;
        int visible = 0;
        switch (this.variant) {
            case 0: {
                List providers = (List) value;
                kPropertyArr = OnboardingLoginFragment.propertyDelegates;
                AuthProviderAdapter authProviderAdapter = (AuthProviderAdapter) this.fragment.getAuthProviderAdapter();
                // A null list throws here instead of reaching the adapter.
                Intrinsics.checkNotNull(providers);
                authProviderAdapter.setProviders(providers);
                // After the swap, every row is redrawn rather than only the changed items.
                authProviderAdapter.notifyDataSetChanged();
                // An empty list gives 8 (View.GONE), so the group takes no space; a list with one
                // or more providers gives 0 (View.VISIBLE).
                this.binding.optionsGroup.setVisibility(providers.isEmpty() ? 8 : visible);
                return unit;
            }
            default: {
                String str = (String) value;
                this.binding.loginErrorTextView.setVisibility(0);
                // The error view is made visible before its text is set, so an earlier hidden
                // state does not hide the new message.
                this.binding.loginErrorTextView.setText(str);
                TextInputEditText textInputEditText = this.binding.loginErrorTextView;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "loginErrorTextView");
                kPropertyArr = OnboardingLoginFragment.propertyDelegates;
                OnboardingLoginFragment onboardingLoginFragment = this.fragment;
                onboardingLoginFragment.getClass();
                // Focus, an accessibility event and a spoken announcement of the shown text
                // together make screen readers report the error right away.
                textInputEditText.requestFocus();
                textInputEditText.sendAccessibilityEvent(32768);
                textInputEditText.announceForAccessibility(textInputEditText.getText());
                return unit;
            }
        }
    }
}
