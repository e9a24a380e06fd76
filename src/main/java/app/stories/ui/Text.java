/*
 * Story block of plain text whose equality, hash and string form depend only on that text.
 */
package app.stories.ui;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class Text extends StoryBlock {
    public final String text;

    public Text(String text) {
        // Rejecting null here lets hashCode call text.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Text)) {
            return false;
        }
        Text other = (Text) obj;
        // This compares content, so separate Text blocks with the same characters are equal.
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendToString(new StringBuilder("Text(text="), this.text, ")");
    }
}
