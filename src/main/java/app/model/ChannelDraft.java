/*
 * Immutable pairing of a channel id with that channel's unsent draft text, plus one shared EMPTY
 * instance whose id and text are both empty strings. Both fields are required, and both take part
 * in equality, hashing and the text form.
 */
package app.model;

import app.text.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDraft {
    /**
     * One shared instance; because equality is by value, any draft built from two empty strings
     * equals it.
     */
    public static final ChannelDraft EMPTY = new ChannelDraft("",
            "");
    public final String channelId;
    public final String draft;
    public ChannelDraft(String channelId, String draft) {
        Intrinsics.checkNotNullParameter(channelId,
                "channelId");
        Intrinsics.checkNotNullParameter(draft,
                "draft");
        this.channelId = channelId;
        this.draft = draft;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelDraft)) {
            return false;
        }
        ChannelDraft channelDraft = (ChannelDraft) obj;
        if (!Intrinsics.areEqual(this.channelId,
                channelDraft.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draft,
                channelDraft.draft)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Example: channelId "a" (97) and draft "b" (98) hash to 98 + 97*31 = 3105.
        return this.draft.hashCode() +
                (this.channelId.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndFinish(new StringBuilder("ChannelDraft(channelId=").append(this.channelId).append(", draft="), this.draft, ")");
    }
}
