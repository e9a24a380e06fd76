package app.channel2;

import android.view.KeyEvent;
import android.widget.TextView;
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import app.databinding.FragmentOnBoardingLoginBinding;
import app.databinding.OnboardingDomainInputFragmentBinding;
import app.onboard.DomainInputFragment;
import app.onboard.OnboardingLoginFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Kinds 0, 2 and the default of the merged EditorActionListener (the group details name field, the
 * login screen, the password screen): no file constructs them (those screens set their own editor
 * lambdas), so the listener keeps the domain input's kind 1. Kept out of the build.
 */
final class EditorActionListenerUnusedCases {
    public final int kind = 0;
    public final Object target = null;

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.kind) {
            case 0:
                ChannelGroupDetailsActivity this$0 = (ChannelGroupDetailsActivity) this.target;
                KProperty[] kPropertyArr = ChannelGroupDetailsActivity.delegateProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // For action id 6 (done), the name is submitted, but false is still returned, so
                // the default editor handling, such as closing the keyboard, also runs.
                if (actionId == 6) {
                    this$0.submitGroupName();
                    return false;
                }
                return false;
            case 2:
                FragmentOnBoardingLoginBinding this_apply2 = (FragmentOnBoardingLoginBinding) this.target;
                KProperty[] kPropertyArr3 = OnboardingLoginFragment.propertyDelegates;
                if (actionId == 6) {
                    this_apply2.loginButton.performClick();
                    return true;
                }
                return false;
            default:
                PasswordFragment this$02 = (PasswordFragment) this.target;
                KProperty[] kPropertyArr4 = PasswordFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The password screen submits on action id 5 (next) as well as 6, so either
                // keyboard key finishes the form.
                if (actionId == 5 || actionId == 6) {
                    this$02.submitPassword();
                    return true;
                }
                return false;
        }
    }
}
