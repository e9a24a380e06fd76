/*
 * Performs one of two onboarding screen transitions inside the activity's fragment container when
 * invoked. Variant 0 replaces the current screen with the login fragment and records this on the
 * back stack, so Back returns to the earlier screen. Any other variant empties the back stack
 * first. It then replaces the screen with the password change fragment without recording it, so
 * Back cannot lead back into the earlier flow.
 */
package app.onboard;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;

import app.databinding.ActivityOnBoardingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnBoardingNavigator extends Lambda implements Function0 {
    public final int variant;
    public final OnBoardingActivity activity;
    public final ActivityOnBoardingBinding binding;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches call navigate, which makes the same variant check itself.
        switch (this.variant) {
            case 0:
                navigate();
                break;
            default:
                navigate();
                break;
        }
        return unit;
    }

    public OnBoardingNavigator(OnBoardingActivity onBoardingActivity, ActivityOnBoardingBinding activityOnBoardingBinding, int i) {
        super(0);
        this.variant = i;
        this.activity = onBoardingActivity;
        this.binding = activityOnBoardingBinding;
    }

    public final void navigate() {
        switch (this.variant) {
            case 0: {
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(this.binding.fragmentContainer.getId(), new OnboardingLoginFragment());
                // Passing null records an unnamed back stack entry for this replace.
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            default: {
                FragmentManager fragmentManager2 = this.activity.getSupportFragmentManager();
                // Clear the whole back stack before showing the password screen
                int size = fragmentManager2.getBackStackEntryCount();
                // The loop runs size + 1 times: with 2 entries it calls popBackStack for i = 0, 1
                // and 2, and with an empty stack it still calls it once.
                if (size >= 0) {
                    int i = 0;
                    while (true) {
                        fragmentManager2.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        if (i == size) {
                            break;
                        }
                        i++;
                    }
                }
                Intrinsics.checkNotNull(fragmentManager2);
                FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                transaction2.replace(this.binding.fragmentContainer.getId(), new ChangePasswordFragment());
                // Not added to the back stack, so Back cannot undo this replace.
                transaction2.commit();
                break;
            }
        }
    }
}
