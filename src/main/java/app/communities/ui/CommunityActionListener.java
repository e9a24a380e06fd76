package app.communities.ui;

import com.quaranix.messenger.android.io.persistence.data.Community;

/**
 * Callbacks for actions taken on a single community from lists, dialogs and the details screen.
 */
public interface CommunityActionListener {
    void onLeaveCommunity(Community community);

    void onAcceptInvitation(Community community);

    void onCancelRequest(Community community);

    void onJoinCommunity(Community community);

    void onRequestToJoin(Community community);

    void onCommunityClick(Community community);

    /** The row's mute, follow and pin buttons; screens without those actions ignore them. */
    default void onMuteCommunity(Community community) {
    }

    default void onFollowCommunity(Community community) {
    }

    default void onPinCommunity(Community community) {
    }
}
