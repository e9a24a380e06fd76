/*
 * Reacts to updates on the SSO callback screen, with kind choosing the role. Kind 0 receives an
 * SsoStatus. For ordinal 1 it loads custom translations with OpenHomeAfterTranslations as the
 * callback, and for ordinal 2 it restarts at OnBoardingActivity; a null status or any other
 * ordinal does nothing. Any other kind receives a string resource id and shows it as a toast. Both
 * branches act on the activity passed in and return Unit.
 */
package app.sso;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import app.actions2.IntentNavigator;
import app.community.StringResolver;

import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SsoCallbackHandler extends Lambda implements Function1 {
    public final int kind;
    public final ReceiveSsoCallbackActivity activity;

    public SsoCallbackHandler(ReceiveSsoCallbackActivity receiveSsoCallbackActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = receiveSsoCallbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int ordinal;
        ReceiveSsoCallbackActivity receiveSsoCallbackActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SsoStatus ssoStatus = (SsoStatus) obj;
                // A null status maps to -1, so it falls through both checks instead of failing on
                // ordinal().
                if (ssoStatus == null) {
                    ordinal = -1;
                } else {
                    ordinal = ssoStatus.ordinal();
                }
                // Dispatch depends on the declaration order of SsoStatus; reordering its constants
                // changes which branch runs.
                if (ordinal == 1) {
                    ReceiveSsoCallbackViewModel receiveSsoCallbackViewModel = receiveSsoCallbackActivity.getViewModel();
                    Resources resources = receiveSsoCallbackActivity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    OpenHomeAfterTranslations translationUpdatesCallback = new OpenHomeAfterTranslations(receiveSsoCallbackActivity);
                    // The result of getClass() is discarded; the call only makes a null view model
                    // throw before any work starts.
                    receiveSsoCallbackViewModel.getClass();
                    Intrinsics.checkNotNullParameter(resources, "resources");
                    Intrinsics.checkNotNullParameter(translationUpdatesCallback, "customTranslationUpdatesCallBack");
                    ((StringResolver) receiveSsoCallbackViewModel.translationsRepository).loadCustomTranslations(resources, translationUpdatesCallback);
                } else if (ordinal == 2) {
                    IntentNavigator intentNavigator = receiveSsoCallbackActivity.getIntentNavigator();
                    intentNavigator.getClass();
                    // The intent is built on the navigator's own activity and is started through
                    // the navigator, not the callback activity.
                    Intent intent = new Intent(intentNavigator.activity, (Class<?>) OnBoardingActivity.class);
                    intent.setFlags(268468224);
                    intentNavigator.startActivity(intent);
                }
                return unit;
            default:
                Integer num = (Integer) obj;
                // A null resource id fails here instead of reaching Toast.
                Intrinsics.checkNotNull(num);
                Toast.makeText(receiveSsoCallbackActivity, num.intValue(), 1).show();
                return unit;
        }
    }
}
