/*
 * Holds a serializable, immutable category made of an id, an optional name and optional
 * LaunchpadContentResponse content, compared by value over all three fields. Only id is checked
 * for null at construction, so hashCode calls id.hashCode() directly while a null name or content
 * counts as 0.
 */
package app.model;

import com.quaranix.messenger.android.io.model.receive.LaunchpadContentResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchpadCategory implements Serializable {
    public final LaunchpadContentResponse content;
    public final String id;
    public final String name;

    // An empty category is built when the class loads; the instance itself is not kept.
    static {
        // This call succeeds because the constructor rejects only a null id; empty strings pass.
        new LaunchpadCategory("", "", null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaunchpadCategory)) {
            return false;
        }
        LaunchpadCategory category = (LaunchpadCategory) other;
        if (!Intrinsics.areEqual(this.id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, category.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Example: with name and content both null, the result is id.hashCode() * 31 * 31, because
        // each null field adds 0 before the next multiply.
        int hashCode2 = this.id.hashCode() * 31;
        int hashCode = (hashCode2 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        if (this.content != null) {
            i = this.content.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        final StringBuilder appendee = stringBuilder.append("LaunchpadCategory(id=");
        appendee.append(this.id);
        appendee.append(", name=");
        appendee.append(this.name);
        appendee.append(", content=");
        appendee.append(this.content);
        appendee.append(')');
        return stringBuilder.toString();
    }

    /**
     * Because the class is Serializable, writing a category whose content is not serializable at
     * run time throws NotSerializableException.
     */
    public LaunchpadCategory(String id, String name, LaunchpadContentResponse content) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.content = content;
    }
}
