/*
 * Wraps a non-null Community as a list item whose id is the community's id and whose equality,
 * hash and text form all follow the wrapped community.
 */
package app.communities.ui;

import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityItem extends CommunityListItem {
    public final Community community;

    public CommunityItem(Community community) {
        // A null community is rejected at construction, so every CommunityItem holds one.
        Intrinsics.checkNotNullParameter(community, "community");
        this.community = community;
    }

    @Override // app.contacts.ListItem
    public final Object getId() {
        // The id is the community's id, not the item, so id-based matching sees two wrappers of
        // one community as the same entry.
        return this.community.id;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityItem)) {
            return false;
        }
        // Two items are equal exactly when their communities are equal by Community.equals.
        return Intrinsics.areEqual(this.community, ((CommunityItem) obj).community);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.community.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CommunityItem(community=" + this.community + ")";
    }
}
