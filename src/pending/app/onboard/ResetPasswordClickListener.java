/*
 * Handles two clicks on the login screen, picked by the variant given at construction. Variant 0
 * hides the keyboard, moves the onboarding flow to the reset-password screen and logs a tap event.
 * Any other value acts like a back press.
 */
package app.onboard;

import android.view.View;

import app.attachments.ui.ViewExtensionsKt;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int variant;
    public final OnboardingLoginFragment fragment;

    public ResetPasswordClickListener(OnboardingLoginFragment onboardingLoginFragment, int i) {
        this.variant = i;
        this.fragment = onboardingLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        OnboardingLoginFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = OnboardingLoginFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(view);
                // Uses the clicked view, which the null check above requires, to close the soft
                // keyboard before the screen state changes.
                ViewExtensionsKt.hideKeyboard(view);
                OnboardingViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                viewModel.screenState.setValue(PermissionMappers.RESET_PASSWORD);
                fragment.getViewModel().tracker.logEvent("engage_reset_password_tap");
                return;
            default:
                KProperty[] kPropertyArr2 = OnboardingLoginFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.requireActivity().onBackPressed();
                return;
        }
    }
}
