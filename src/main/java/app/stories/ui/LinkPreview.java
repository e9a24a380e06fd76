/*
 * Story block carrying a link URL; two previews are equal exactly when their URL strings are
 * equal.
 */
package app.stories.ui;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class LinkPreview extends StoryBlock {
    public final String url;

    public LinkPreview(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A Video with the same URL still compares unequal, since only LinkPreview instances pass
        // this check.
        if (!(obj instanceof LinkPreview)) {
            return false;
        }
        LinkPreview other = (LinkPreview) obj;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Matches equals by hashing the same non-null field.
        return this.url.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendToString(new StringBuilder("LinkPreview(url="), this.url, ")");
    }
}
