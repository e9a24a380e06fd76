/*
 * Immutable value describing a story to create: a required publisher id plus optional content,
 * channel and target segment lists, with equals, hashCode and toString over all four fields.
 */
package stories.creation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class StoryCreationData {
    public final String publisherId;
    public final String content;
    public final List channels;
    public final List targetSegments;

    public StoryCreationData(String publisherId, String content, List channels, List targetSegments) {
        // Only publisherId is checked: null throws here, while the other three fields may be null.
        Intrinsics.checkNotNullParameter(publisherId, "publisherId");
        this.publisherId = publisherId;
        this.content = content;
        this.channels = channels;
        this.targetSegments = targetSegments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryCreationData)) {
            return false;
        }
        StoryCreationData storyCreationData = (StoryCreationData) obj;
        // Fields compare with null-safe equality, so two nulls match; lists compare by their own
        // equals, which for List goes element by element in order.
        if (!Intrinsics.areEqual(this.publisherId, storyCreationData.publisherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, storyCreationData.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channels, storyCreationData.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetSegments, storyCreationData.targetSegments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash with null counted as 0; for example, publisherId "a"
        // (hash 97) with all other fields null gives ((97*31)*31)*31 = 2889727.
        int hashCode = this.publisherId.hashCode() * 31;
        String str = this.content;
        int i3 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.channels;
        int hashCode4 = (i3 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.targetSegments;
        return hashCode4 + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("StoryCreationData(publisherId=").append(this.publisherId).append(", content=").append(this.content).append(", channels=").append(this.channels).append(", targetSegments="), this.targetSegments, ")");
    }
}
