/*
 * Click handler for the community details screen's membership button, forwarding each click to the
 * activity. The constructor used picks the action: activity first gives type 1, leave; community
 * first gives type 0, join. A join becomes a join request when the community is restricted.
 */
package app.communities.ui;

import android.view.View;

import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CommunityDetailsClickListener implements View.OnClickListener {
    public final int clickType;
    public final CommunityDetailsActivity activity;
    public final Community community;

    /**
     * Argument order alone separates this overload from the next one, so swapping the arguments at
     * a call site changes the action.
     */
    public CommunityDetailsClickListener(CommunityDetailsActivity communityDetailsActivity, Community community) {
        this.clickType = 1;
        this.activity = communityDetailsActivity;
        this.community = community;
    }

    public CommunityDetailsClickListener(Community community, CommunityDetailsActivity communityDetailsActivity) {
        this.clickType = 0;
        this.community = community;
        this.activity = communityDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        Community community = this.community;
        CommunityDetailsActivity activity = this.activity;
        switch (clickType) {
            case 0:
                KProperty[] kPropertyArr = CommunityDetailsActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(community, "$community");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A restricted community routes to onRequestToJoin and any other to
                // onJoinCommunity; neither path leaves.
                if (community.restricted) {
                    activity.onRequestToJoin(community);
                    return;
                } else {
                    activity.onJoinCommunity(community);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(community, "$community");
                activity.onLeaveCommunity(community);
                return;
        }
    }
}
