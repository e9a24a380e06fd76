/*
 * Handles two click actions on the welcome screen, chosen by the variant given at construction.
 * Variant 0 looks for the tenant domain, first in a string resource and then in a stored
 * preference. It either submits that domain to the onboarding view model or switches the screen to
 * manual domain entry. Any other variant asks the view model to show the privacy policy.
 */
package app.onboard;

import android.view.View;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import timeline2.WelcomeErrorUpdate;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int variant;
    public final WelcomeFragment fragment;

    public OnboardingClickListener(WelcomeFragment welcomeFragment, int i) {
        this.variant = i;
        this.fragment = welcomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        WelcomeFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = WelcomeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OnboardingViewModel onboardingViewModel = fragment.getViewModel();
                String restrictionDomain = fragment.getString(R.string.coyo_instance_url);
                File cacheDir = fragment.requireContext().getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // Passed to submitDomain as its error callback and bound to this fragment.
                WelcomeErrorUpdate errorTracer = new WelcomeErrorUpdate(fragment);
                onboardingViewModel.getClass();
                Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
                Intrinsics.checkNotNullParameter(errorTracer, "errorCallback");
                // A missing resource value is treated as empty, so the stored-preference lookup
                // below runs.
                if (restrictionDomain == null) {
                    restrictionDomain = "";
                }
                // Only an empty string consults the preference. A resource made of spaces is not
                // empty, so it skips this lookup and is then found blank, which leads to manual
                // entry.
                if (restrictionDomain.length() == 0) {
                    RxSharedPreferences rxPreferences = onboardingViewModel.getSharedPrefs().rxPreferences;
                    Object storedDomain = rxPreferences.getString("key_restriction_tenant_url", "").get();
                    Intrinsics.checkNotNullExpressionValue(storedDomain, "get(...)");
                    restrictionDomain = (String) storedDomain;
                }
                // Example: an empty resource and an empty stored value give a blank domain, so the
                // flow moves to the DOMAIN screen and nothing is submitted.
                if (StringsKt.isBlank(restrictionDomain)) {
                    onboardingViewModel.screenState.setValue(OnboardingScreenState.DOMAIN);
                    return;
                } else {
                    onboardingViewModel.submitDomain(restrictionDomain, cacheDir, errorTracer);
                    return;
                }
            default:
                KProperty[] kPropertyArr2 = WelcomeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().forcedUpdateState.setValue(OnBoardingAction.PRIVACY_POLICY);
                return;
        }
    }
}
