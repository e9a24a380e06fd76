/*
 * Story block naming a video by URL, with equality and hash drawn from that URL only.
 */
package app.stories.ui;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class Video extends StoryBlock {
    public final String url;

    public Video(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only Video instances can match, so a LinkPreview with the same URL is unequal.
        if (!(obj instanceof Video)) {
            return false;
        }
        Video other = (Video) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The URL is non-null by the constructor check, so this cannot hit null.
        return this.url.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendToString(new StringBuilder("Video(url="), this.url, ")");
    }
}
