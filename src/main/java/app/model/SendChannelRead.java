/*
 * Immutable pair of channel and contact id strings, both null-checked, with equality, hashing and
 * text form built from the two fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class SendChannelRead {
    public final String channelId;
    /**
     * Shared placeholder instance whose ids are both empty strings. It equals any other instance
     * built from two empty strings.
     */
    public static final SendChannelRead EMPTY = new SendChannelRead("", "");
    public final String contactId;

    public SendChannelRead(String channelId, String contactId) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        this.channelId = channelId;
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SendChannelRead)) {
            return false;
        } else {
            return !Intrinsics.areEqual(channelId, ((SendChannelRead) o).channelId) ? false : Intrinsics.areEqual(contactId, ((SendChannelRead) o).contactId);
        }
    }

    @Override
    public final int hashCode() {
        // Hash is channelId's hash times 31 plus contactId's hash, so swapping the two ids usually
        // gives a different hash.
        return channelId.hashCode() * 31 + contactId.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("SendChannelRead(channelId=").append(channelId).append(", contactId="), contactId, ")");
    }
}
