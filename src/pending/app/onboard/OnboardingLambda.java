/*
 * One-argument callbacks for the onboarding view model's reactive chains, selected by the variant
 * given at construction. Variant 0 registers the device. Variant 1 clears the
 * enforced-password-change flag and chooses the next screen. Variant 2 forwards an error to the
 * model's handler, and variant 3 decides whether device registration runs. Any other value starts
 * the interactor's load.
 */
package app.onboard;

import app.prefs.PrefsEditorHolder;
import app.reactive.ReactiveSource;
import app.database.converter.SessionPreferences;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingLambda extends Lambda implements Function1 {
    public final int variant;
    public final OnboardingViewModel model;

    public OnboardingLambda(OnboardingViewModel onboardingViewModel, int i) {
        super(1);
        this.variant = i;
        this.model = onboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit it = Unit.INSTANCE;
        int i = this.variant;
        OnboardingViewModel model = this.model;
        switch (i) {
            case 0:
                // The inner switch tests the same variant, which is 0 here, so this branch always
                // returns registerDevice's result.
                Unit it2 = (Unit) obj;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        return OnboardingViewModel.registerDevice(model);
                    default:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        model.featureManager.getClass();
                        return model.interactor.load();
                }
            case 1:
                Unit unit = (Unit) obj;
                SessionPreferences sessionPreferences = model.sharedPrefs;
                sessionPreferences.getClass();
                Boolean bool = PrefsEditorHolder.defaultValue;
                // The flag is cleared before syncing and clearing settings, so it is already false
                // when the next screen is chosen.
                sessionPreferences.rxPreferences.getBoolean("enforce_password_change", bool).set(Boolean.FALSE);
                model.modelSyncer.sync();
                model.settingsManager.clearSettings();
                SessionPreferences currentPrefs = model.sharedPrefs;
                // Both conditions must hold to show the terms screen. Missing terms, or terms not
                // marked required, send the flow straight to HOME.
                if (currentPrefs.hasTermsOfUse() && currentPrefs.isTermsOfUseRequired()) {
                    model.screenState.setValue(PermissionMappers.AGREE_TOU);
                } else {
                    model.forcedUpdateState.setValue(OnBoardingAction.HOME);
                }
                return it;
            case 2:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNull(throwable);
                OnboardingViewModel.handleError(model, throwable);
                return it;
            case 3:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                // Example: with the enforcement flag set, a single Unit is emitted and the device
                // is not registered at this step; without it, registration runs.
                if (model.sharedPrefs.isPasswordChangeEnforced()) {
                    ReactiveSource just = ReactiveSource.just(it);
                    Intrinsics.checkNotNullExpressionValue(just, "just(...)");
                    return just;
                }
                return OnboardingViewModel.registerDevice(model);
            default:
                // Reached for 4 or any unlisted variant. The inner switch then always takes its
                // default and starts the interactor's load.
                Unit it3 = (Unit) obj;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it3, "it");
                        return OnboardingViewModel.registerDevice(model);
                    default:
                        Intrinsics.checkNotNullParameter(it3, "it");
                        model.featureManager.getClass();
                        return model.interactor.load();
                }
        }
    }
}
