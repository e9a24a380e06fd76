/*
 * Routes clicks from several about-screen controls through one listener class, choosing the action
 * from the index fixed at construction. Index 0 finishes the activity, 1 opens AcceptTermsActivity
 * with the show_only_terms extra set to true, 2 opens the privacy policy address, and any other
 * value opens the legal-information address. Every branch except the first goes through the
 * activity's IntentNavigator, which both starts the new screen and opens addresses in a browser.
 */
package about;

import android.content.Intent;
import android.view.View;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.actions2.IntentNavigator;

import app.community.StringResolver;

import app.ui.BaseActivity;

public final class AboutClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 3, -1 and every other value outside 0 to 2 all reach the
     * legal-information branch.
     */
    public final int index;
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BaseActivity activity = this.activity;
        switch (index) {
            case 0: {
                KProperty[] delegates = AboutActivity.bindingDelegates;
                // Throws if the activity reference is null, before finish or any navigation is
                // attempted.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                KProperty[] delegates = AboutActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IntentNavigator navigator = activity.getIntentNavigator();
                navigator.getClass();
                // The intent is built with the navigator's own activity as its context, so the
                // terms screen starts from the same activity that owns the navigator.
                Intent intent = new Intent(navigator.activity, AcceptTermsActivity.class);
                intent.putExtra("show_only_terms", true);
                navigator.startActivity(intent);
                return;
            }
            case 2: {
                KProperty[] delegates = AboutActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IntentNavigator navigator = activity.getIntentNavigator();
                Object[] formatArgs = new Object[0];
                // The privacy address is resolved through the translation repository with an empty
                // argument array, whereas the default branch reads its address straight from
                // Android resources.
                String url = ((StringResolver) navigator.translationsRepository).getFormatted(R.string.privacy_policy_url, formatArgs);
                navigator.openInBrowser(url);
                return;
            }
            default: {
                KProperty[] delegates = AboutActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                IntentNavigator navigator = activity.getIntentNavigator();
                String url = navigator.activity.getString(R.string.legal_info_url);
                // Throws if getString returned null, so openInBrowser is only reached with a
                // non-null address.
                Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
                navigator.openInBrowser(url);
            }
        }
    }
}
