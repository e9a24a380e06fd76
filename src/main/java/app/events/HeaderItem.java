/*
 * Wraps a section header string as a ChannelQuery entry, equal to another HeaderItem exactly when
 * their header strings are equal. This lets headers sit in the same ChannelQuery list as EventItem
 * entries.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends ChannelQuery {
    public final String header;

    public HeaderItem(String str) {
        super();
        this.header = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.header, ((HeaderItem) obj).header);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null header, since a null header throws NullPointerException here.
        return this.header.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("HeaderItem(header=");
        sb.append(this.header);
        sb.append(')');
        return sb.toString();
    }
}
