/*
 * Handles two clicks on the EvtaRiaActivity screen, chosen by action. Action 0 finishes the
 * activity. Any other value opens SearchActivity, limited to page results, through the activity's
 * IntentNavigator.
 */
package pages.ui;

import android.content.Intent;
import android.view.View;

import app.actions2.IntentNavigator;

import com.quaranix.messenger.android.feature.evtaria.EvtaRiaActivity;
import com.quaranix.messenger.android.feature.search.SearchActivity;
import com.quaranix.messenger.android.feature.search.SearchDomain;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EvtaRiaClickListener implements View.OnClickListener {
    // 0 closes the activity, any other value opens the page search.
    public final int action;
    public final EvtaRiaActivity activity;

    public EvtaRiaClickListener(EvtaRiaActivity evtaRiaActivity, int i) {
        this.action = i;
        this.activity = evtaRiaActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EvtaRiaActivity evtaRiaActivity = this.activity;
        switch (i) {
            case 0: {
                KProperty[] delegatedProperties = EvtaRiaActivity.bindingProperties;
                // The activity is checked for null here at click time, not at construction, so a
                // null activity fails only when the view is clicked.
                Intrinsics.checkNotNullParameter(evtaRiaActivity, "this$0");
                evtaRiaActivity.finish();
                return;
            }
            default: {
                KProperty[] delegatedProperties = EvtaRiaActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(evtaRiaActivity, "this$0");
                IntentNavigator intentNavigator = evtaRiaActivity.getIntentNavigator();
                SearchDomain searchDomain = SearchDomain.PAGE;
                Intrinsics.checkNotNullParameter(searchDomain, "searchDomain");
                // The intent is built on the navigator's own context and carries SearchDomain.PAGE
                // under the "searchDomain" key. It is launched through the navigator, not the
                // activity.
                Intent intent = new Intent(intentNavigator.context, SearchActivity.class);
                intent.putExtra("searchDomain", searchDomain);
                intentNavigator.startActivity(intent);
                return;
            }
        }
    }
}
