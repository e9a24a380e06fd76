/*
 * A value type for a named group of contact fields; equality and hashing both depend on the key,
 * the name and the details list.
 */
package contactdetails;

import java.util.ArrayList;
import java.util.List;

import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class Section {
    public final List<ContactField> details;
    public final String key;
    public final String name;

    public Section(String key, ArrayList details, String name) {
        this.key = key;
        this.name = name;
        this.details = details;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Section)) {
            return false;
        }
        Section section = (Section) other;
        // Intrinsics.areEqual treats two nulls as equal, so two null keys or names count as
        // matching.
        if (!Intrinsics.areEqual(this.key, section.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, section.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, section.details);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences key and details, so both must be non-null; name is passed to
        // HashUtils.combineHash along with key.hashCode() * 31.
        return this.details.hashCode() + HashUtils.combineHash(this.name, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Section(key=").append(this.key).append(", name=").append(this.name).append(", details="), this.details, ")");
    }
}
