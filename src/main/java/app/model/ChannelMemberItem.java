/*
 * Wraps a contact and the channel it appears in as a list row, with a role that starts as MEMBER
 * and can be reassigned later. Equality and hashing depend only on member and channel, so changing
 * the role never changes whether two rows are equal or what they hash to.
 */
package app.model;

import app.contacts.ListItem;
import com.quaranix.messenger.android.io.model.UserRole;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelMemberItem extends ListItem {

    public final Contact member;
    public final Channel2 channel;
    /**
     * Mutable, and left out of equals, hashCode and toString; callers may overwrite the MEMBER
     * default after construction.
     */
    public UserRole role;

    public ChannelMemberItem(Channel2 channel, Contact member) {
        Intrinsics.checkNotNullParameter(member, "member");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.member = member;
        this.channel = channel;
        this.role = UserRole.MEMBER;
    }

    @Override
    public Object getId() {
        // The row id is the member's contactId alone, so the same contact listed under two
        // channels gives equal ids even though equals treats those rows as different.
        return this.member.contactId;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ChannelMemberItem))
            return false;

        ChannelMemberItem otherItem = (ChannelMemberItem) other;

        if (!Intrinsics.areEqual(member, otherItem.member)) {
            return false;
        }

        if (!Intrinsics.areEqual(channel, otherItem.channel)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Uses the same two fields as equals, which keeps the hash consistent with it; both are
        // non-null by the constructor checks, so no null guard is needed.
        int result = member.hashCode();
        return result * 31 + channel.hashCode();
    }

    public String toString() {
        return "ChannelMemberItem(member=" + member + ", channel=" + channel + ")";
    }
}
