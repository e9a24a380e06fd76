/*
 * Named event whose name is supplied per instance rather than fixed. It compares and hashes by
 * that string, and getName returns the same value.
 */
package app.feed2;

import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class PreviewStatus2 extends NamedEvent {
    public final String value;

    public PreviewStatus2(String str) {
        super(str);
        // super has already stored the string before this check runs. Once the check passes, name
        // and value hold the same string.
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
        if (!(obj instanceof PreviewStatus2)) {
            return false;
        }
        // Only the string matters, so two instances built from equal strings are equal.
        if (!Intrinsics.areEqual(this.value, ((PreviewStatus2) obj).value)) {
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
        // Output reads PreviewStatus(value=...), with the value inserted between the label and
        // ")".
        return StringBuilderUtils.appendString(new StringBuilder("PreviewStatus(value="), this.value, ")");
    }
}
