/*
 * Named event carrying a caller-supplied string. It compares and hashes by that string, and
 * getName returns it.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class TimelineLike extends NamedEvent {
    public final String value;

    public TimelineLike(String str) {
        super(str);
        // The null check runs after super has stored the string, and then value holds the same
        // reference as name.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
    }

    @Override
    public final String getName() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineLike)) {
            return false;
        }
        // Equality rests on the string alone, so instances made from equal strings are equal
        // whatever their identity.
        if (!Intrinsics.areEqual(this.value, ((TimelineLike) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Output reads TimelineLike(value=...).
        return StringBuilderUtils.appendString(new StringBuilder("TimelineLike(value="), this.value, ")");
    }
}
