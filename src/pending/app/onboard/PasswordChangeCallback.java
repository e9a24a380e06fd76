/*
 * Handles the result of an OnboardingViewModel request; the int given at construction picks the
 * variant. Variant 0 turns an ApiResponse into an Outcome, and any other tag handles a thrown
 * Throwable. Both first clear the view model's submitting flag. Both report failures through the
 * showMessage callback as a pair of true and a string resource id.
 */
package app.onboard;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.io.network.exceptions.BadRequestException;

import app.logging.Logger3;
import app.network.ApiResponse;
import app.result.Outcome;
import app.ui.lambda.SwitchLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangeCallback extends Lambda implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function2 $showMessage;
    public final /* synthetic */ OnboardingViewModel this$0;

    public /* synthetic */ PasswordChangeCallback(OnboardingViewModel onboardingViewModel, SwitchLambda switchLambda, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = onboardingViewModel;
        this.$showMessage = switchLambda;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function2 function2 = this.$showMessage;
        OnboardingViewModel onboardingViewModel = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                ApiResponse apiResponse = (ApiResponse) obj;
                Intrinsics.checkNotNullParameter(apiResponse, "it");
                onboardingViewModel.submitting.setValue(Boolean.FALSE);
                Outcome outcome;
                // Any successful response yields Outcome.success(Unit). Every other status yields
                // a failure carrying a BadRequestException.
                if (apiResponse.raw.isSuccessful()) {
                    outcome = Outcome.success(unit);
                } else {
                    // Only status 400 also shows the incorrect-old-password message. A 500, for
                    // example, returns the failure without a message.
                    if (apiResponse.raw.code == 400) {
                        function2.invoke(Boolean.TRUE, Integer.valueOf(R.string.auth_change_password_incorrect_old_password_error));
                    }
                    outcome = Outcome.failure(new BadRequestException("Bad request"));
                }
                return outcome;
            default:
                // Any non-zero tag lands here. The error is logged before the flag is reset and
                // before the null check below.
                Throwable th = (Throwable) obj;
                Logger3.INSTANCE.error(th);
                onboardingViewModel.submitting.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(th);
                // When handleError returns false, the generic invalid-credentials message is
                // shown. When it returns true, no message is sent from here.
                if (!OnboardingViewModel.handleError(onboardingViewModel, th)) {
                    function2.invoke(Boolean.TRUE, Integer.valueOf(R.string.auth_login_invalid_credentials_error));
                }
                return unit;
        }
    }
}
