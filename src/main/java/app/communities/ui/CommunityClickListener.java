/*
 * Routes clicks on a community row to the adapter's item click handler, with the integer type
 * choosing the action: 0 leave, 1 cancel request, 2 join, 3 accept invitation, 4 open the
 * community, and any other value request to join. Each click reads the item bound to the view
 * holder at click time rather than at construction, so a recycled holder acts on whatever it
 * currently shows. When nothing is bound, or the community is missing, the click does nothing.
 */
package app.communities.ui;

import android.view.View;

import com.quaranix.messenger.android.feature.communities.CommunitiesAdapter;
import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityClickListener implements View.OnClickListener {
    /**
     * Chooses the handler method; one listener instance serves exactly one action.
     */
    public final int type;
    /**
     * Held to read boundItem on every click; that field changes each time the row is rebound.
     */
    public final CommunityItemViewHolder holder;
    /**
     * Owns itemClickedHandler, the single receiver for all six actions.
     */
    public final CommunitiesAdapter adapter;

    public CommunityClickListener(CommunityItemViewHolder communityItemViewHolder, CommunitiesAdapter communitiesAdapter, int i) {
        this.type = i;
        this.holder = communityItemViewHolder;
        this.adapter = communitiesAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CommunityItemViewHolder communityItemViewHolder = this.holder;
                // Every branch first checks the captured holder and adapter for null, then reads
                // the bound item.
                Intrinsics.checkNotNullParameter(communityItemViewHolder, "$this_apply");
                CommunitiesAdapter communitiesAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(communitiesAdapter, "this$0");
                CommunityItem communityItem = communityItemViewHolder.boundItem;
                // A null boundItem means no item is bound yet, so leaving is skipped.
                if (communityItem != null) {
                    // Passed without its own null check; CommunityItem's constructor already
                    // rejects a null community.
                    communitiesAdapter.itemClickedHandler.onLeaveCommunity(communityItem.community);
                    return;
                }
                return;
            case 1:
                CommunityItemViewHolder communityItemViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(communityItemViewHolder2, "$this_apply");
                CommunitiesAdapter communitiesAdapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(communitiesAdapter2, "this$0");
                CommunityItem communityItem2 = communityItemViewHolder2.boundItem;
                // Both the bound item and its community must be present; if either is missing the
                // click ends silently.
                if (communityItem2 == null) {
                    return;
                }
                Community community = communityItem2.community;
                if (community == null) {
                    return;
                }
                // Cancels the pending join request for this row's community.
                communitiesAdapter2.itemClickedHandler.onCancelRequest(community);
                return;
            case 2:
                CommunityItemViewHolder communityItemViewHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(communityItemViewHolder3, "$this_apply");
                CommunitiesAdapter communitiesAdapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(communitiesAdapter3, "this$0");
                CommunityItem communityItem3 = communityItemViewHolder3.boundItem;
                if (communityItem3 == null) {
                    return;
                }
                Community community2 = communityItem3.community;
                if (community2 == null) {
                    return;
                }
                // Asks the handler to join the community directly.
                communitiesAdapter3.itemClickedHandler.onJoinCommunity(community2);
                return;
            case 3:
                CommunityItemViewHolder communityItemViewHolder4 = this.holder;
                Intrinsics.checkNotNullParameter(communityItemViewHolder4, "$this_apply");
                CommunitiesAdapter communitiesAdapter4 = this.adapter;
                Intrinsics.checkNotNullParameter(communitiesAdapter4, "this$0");
                CommunityItem communityItem4 = communityItemViewHolder4.boundItem;
                if (communityItem4 == null) {
                    return;
                }
                Community community3 = communityItem4.community;
                if (community3 == null) {
                    return;
                }
                // Accepts an invitation for the bound community.
                communitiesAdapter4.itemClickedHandler.onAcceptInvitation(community3);
                return;
            case 4:
                CommunityItemViewHolder communityItemViewHolder5 = this.holder;
                Intrinsics.checkNotNullParameter(communityItemViewHolder5, "$this_apply");
                CommunitiesAdapter communitiesAdapter5 = this.adapter;
                Intrinsics.checkNotNullParameter(communitiesAdapter5, "this$0");
                CommunityItem communityItem5 = communityItemViewHolder5.boundItem;
                if (communityItem5 == null) {
                    return;
                }
                Community community4 = communityItem5.community;
                if (community4 == null) {
                    return;
                }
                // Opens the community from a plain row tap.
                communitiesAdapter5.itemClickedHandler.onCommunityClick(community4);
                return;
            // Type 5 and any value outside 0 to 4, negative ones included, request to join.
            default:
                CommunityItemViewHolder communityItemViewHolder6 = this.holder;
                Intrinsics.checkNotNullParameter(communityItemViewHolder6, "$this_apply");
                CommunitiesAdapter communitiesAdapter6 = this.adapter;
                Intrinsics.checkNotNullParameter(communitiesAdapter6, "this$0");
                CommunityItem communityItem6 = communityItemViewHolder6.boundItem;
                if (communityItem6 == null) {
                    return;
                }
                Community community5 = communityItem6.community;
                if (community5 == null) {
                    return;
                }
                // Sends a join request for the bound community.
                communitiesAdapter6.itemClickedHandler.onRequestToJoin(community5);
                return;
        }
    }
}
