/*
 * Handles the two buttons of a leave-community dialog: click type 0 confirms leaving and any other
 * value just closes the dialog. The fragment supplies the community, the optional listener and
 * dismiss.
 */
package app.communities.ui;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesListClickListener2 implements View.OnClickListener {
    public final int clickType;
    public final CommunityLeaveFragment owner;

    public CommunitiesListClickListener2(CommunityLeaveFragment communityFragment, int i) {
        this.clickType = i;
        this.owner = communityFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        CommunityLeaveFragment owner = this.owner;
        switch (clickType) {
            case 0:
                int i = CommunityLeaveFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Community community = owner.community;
                // With no community set, the confirm click returns before dismiss, so the dialog
                // stays open. A missing listener still lets the dialog close.
                if (community == null) {
                    return;
                }
                CommunityActionListener communityActionListener = owner.listener;
                if (communityActionListener != null) {
                    communityActionListener.onLeaveCommunity(community);
                }
                owner.dismiss();
                return;
            default:
                int i2 = CommunityLeaveFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.dismiss();
                return;
        }
    }
}
