/*
 * A single callback that reports which community the user picked.
 */
package app.communities.ui;

import com.quaranix.messenger.android.io.persistence.data.Community;

public interface CommunityCallback {
    void onCommunityChosen(Community community);
}
