/*
 * Story block holding one non-null headline string, exposed through TextBlock, with equality,
 * hashing and toString based only on that text.
 */
package app.stories.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Headline extends StoryBlock implements TextBlock {
    public final String text;

    public Headline(final String text) {
        super();
        Intrinsics.checkNotNullParameter((Object)text, "text");
        this.text = text;
    }

    @Override
    public String getText() {
        return this.text;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The type check is exact to this class, so a Headline and a Headline2 with the same text
        // are not equal.
        if (!(o instanceof Headline)) {
            return false;
        }
        final Headline headline = (Headline)o;
        return Intrinsics.areEqual((Object)this.text, (Object)headline.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return app.text.StringBuilderUtils.appendToString(new StringBuilder("Headline(text="), this.text, ")");
    }

}
