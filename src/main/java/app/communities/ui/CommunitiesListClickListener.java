/*
 * Handles two clicks on the communities list screen, chosen by the integer type: type 0 closes the
 * activity, and any other type opens the search screen limited to communities. The search intent
 * is built here with the navigator's context and the SearchDomain.COMMUNITY extra, then handed to
 * the same navigator to start.
 */
package app.communities.ui;

import android.content.Intent;
import android.view.View;

import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.search.SearchActivity;
import com.quaranix.messenger.android.feature.search.SearchDomain;

import app.actions2.IntentNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CommunitiesListClickListener implements View.OnClickListener {
    /**
     * 0 means close; every other value, negative ones included, means search.
     */
    public final int type;
    public final CommunitiesListActivity activity;

    public CommunitiesListClickListener(CommunitiesListActivity communitiesListActivity, int i) {
        this.type = i;
        this.activity = communitiesListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KProperty[] kPropertyArr = CommunitiesListActivity.delegatedProperties;
                CommunitiesListActivity communitiesListActivity = this.activity;
                // Guards the captured activity before finish is called on it.
                Intrinsics.checkNotNullParameter(communitiesListActivity, "this$0");
                communitiesListActivity.finish();
                return;
            default:
                KProperty[] kPropertyArr2 = CommunitiesListActivity.delegatedProperties;
                CommunitiesListActivity communitiesListActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(communitiesListActivity2, "this$0");
                IntentNavigator navigator = communitiesListActivity2.getNavigator();
                SearchDomain searchDomain = SearchDomain.COMMUNITY;
                Intrinsics.checkNotNullParameter(searchDomain, "searchDomain");
                // The intent uses the navigator's context rather than the activity, so the screen
                // is launched through the navigator.
                Intent intent = new Intent(navigator.context, SearchActivity.class);
                // The enum goes in as a Serializable extra; the search screen has to read the same
                // key to get the domain.
                intent.putExtra("searchDomain", searchDomain);
                navigator.startActivity(intent);
                return;
        }
    }
}
