/*
 * Story block for a picture, holding a source and a caption that may both be null; equality,
 * hashing and toString use both fields.
 */
package app.stories.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Image extends StoryBlock {
    public final String caption;
    public final String source;

    /**
     * Unlike the text blocks, neither argument is null-checked.
     */
    public Image(final String source, final String caption) {
        this.source = source;
        this.caption = caption;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Image)) {
            return false;
        }
        final Image image = (Image)o;
        return Intrinsics.areEqual((Object)this.source, (Object)image.source) && Intrinsics.areEqual((Object)this.caption, (Object)image.caption);
    }

    @Override
    public int hashCode() {
        // Each null field hashes as 0, and source is weighted by 31, so a null source with caption
        // "a" gives 0 * 31 + 97 = 97.
        final String source = this.source;
        int hashCode = 0;
        int hashCode2;
        if (source == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = source.hashCode();
        }
        final String caption = this.caption;
        if (caption != null) {
            hashCode = caption.hashCode();
        }
        return hashCode2 * 31 + hashCode;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // StringBuilder.append prints a null source as "null".
        sb.append("Image(source=");
        sb.append(this.source);
        sb.append(", caption=");
        return app.text.StringBuilderUtils.appendToString(sb, this.caption, ")");
    }

}
