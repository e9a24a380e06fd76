/*
 * Immutable value holding a channel id, a contact id and two optional Boolean flags, active and
 * deleted. Null ids are rejected when the object is built, but either flag may be null. equals,
 * hashCode and toString all use the same four fields, so two instances with equal ids and flags
 * act as the same key in maps and sets.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelContact {
    public final Boolean active;
    public final String channelId;
    public final String contactId;
    public final Boolean deleted;
    /**
     * Throws at once if either id is null; both flags are stored without any check.
     */
    public ChannelContact(String channelId, String contactId, Boolean active, Boolean deleted) {
        Intrinsics.checkNotNullParameter(channelId,
                "channelId");
        Intrinsics.checkNotNullParameter(contactId,
                "contactId");
        this.channelId = channelId;
        this.contactId = contactId;
        this.active = active;
        this.deleted = deleted;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelContact)) {
            return false;
        }
        ChannelContact channelContact = (ChannelContact) obj;
        if (!Intrinsics.areEqual(this.channelId,
                channelContact.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactId,
                channelContact.contactId)) {
            return false;
        }
        // Flags compare null-safely: two null flags are equal, but null never equals TRUE or
        // FALSE.
        if (!Intrinsics.areEqual(this.active,
                channelContact.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleted,
                channelContact.deleted)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Example: channelId "a" (97), contactId "b" (98) and both flags null give
        // ((97*31+98)*31+0)*31+0 = 2983905. A null flag adds 0, where TRUE would add 1231 and
        // FALSE 1237.
        int iHashCode = this.channelId.hashCode();
        int iHashCode2 = (((iHashCode * 31) +
                this.contactId.hashCode()) * 31) +
                (this.active == null ? 0 : this.active.hashCode());
        Boolean bool = this.deleted;
        return (iHashCode2 * 31) + (bool != null ? bool.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "ChannelContact(channelId=" + this.channelId + ", contactId=" + this.contactId + ", active="
                + this.active + ", deleted=" + this.deleted + ")";
    }
}
