/*
 * Holds a homepage's six strings as an immutable value that rejects null for any of them.
 * Equality, hashing and toString all cover every field, so equal instances behave as the same key
 * in maps and sets.
 */
package app.model;

import app.media2.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringBuilderUtils;

public final class Homepage {
    public final String displayName;
    public final String id;
    public final String name;
    public final String slug;
    public final String typeName;
    public final String visibility;

    /**
     * Every argument is checked before any field is set, so a null throws an exception naming the
     * parameter and no half-built object is returned.
     */
    public Homepage(String id, String name, String slug, String typeName, String visibility, String displayName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slug, "slug");
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.id = id;
        this.name = name;
        this.slug = slug;
        this.typeName = typeName;
        this.visibility = visibility;
        this.displayName = displayName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Homepage)) {
            return false;
        }
        Homepage homepage = (Homepage) obj;
        // Every field must match. One differing string, even only displayName, makes two otherwise
        // identical homepages unequal.
        return Intrinsics.areEqual(this.id, homepage.id) && Intrinsics.areEqual(this.name, homepage.name) && Intrinsics.areEqual(this.slug, homepage.slug) && Intrinsics.areEqual(this.typeName, homepage.typeName) && Intrinsics.areEqual(this.visibility, homepage.visibility) && Intrinsics.areEqual(this.displayName, homepage.displayName);
    }

    public final int hashCode() {
        // Seeds with id's hash times 31, threads the running value through hashString for name,
        // slug, typeName and visibility (each call given 31), then adds displayName's hash. The
        // same six fields as equals, so equal objects hash alike.
        return this.displayName.hashCode() + HashUtils.hashString(this.visibility, HashUtils.hashString(this.typeName, HashUtils.hashString(this.slug, HashUtils.hashString(this.name, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Homepage(id=");
        sb.append(this.id).append(", name=").append(this.name).append(", slug=");
        sb.append(this.slug).append(", typeName=").append(this.typeName).append(", visibility=");
        sb.append(this.visibility).append(", displayName=");
        // tryAppendTail receives the builder, the display name and the closing parenthesis, and
        // its result is the returned text.
        return StringBuilderUtils.tryAppendTail(sb, this.displayName, ")");
    }
}
