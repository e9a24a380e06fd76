/*
 * Third headline level: a story block carrying one non-null string, which getText returns and
 * which alone drives equals, hashCode and toString.
 */
package app.stories.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Headline3 extends StoryBlock implements TextBlock {
    public final String text;

    public Headline3(final String text) {
        super();
        // Null text is refused at construction, so hashCode can call text.hashCode() with no null
        // guard.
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
        if (!(o instanceof Headline3)) {
            return false;
        }
        final Headline3 headline3 = (Headline3)o;
        return Intrinsics.areEqual((Object)this.text, (Object)headline3.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return app.text.StringBuilderUtils.appendToString(new StringBuilder("Headline3(text="), this.text, ")");
    }

}
