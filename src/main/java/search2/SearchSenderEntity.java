/*
 * Immutable search result for a sender, holding a name, avatar URL, initials, sender type and
 * id-or-slug, all required non-null. Equality, hashing and the text form use all five fields.
 */
package search2;

import app.media2.HashUtils;

import app.text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSenderEntity implements GlobalSearchEntityUiModel {
    public final String avatarUrl;
    public final String displayNameInitials;
    public final String idOrSlug;
    public final String name;
    public final String senderType;

    /**
     * Parameters are name, avatar URL, initials, sender type and id-or-slug, in that order. All
     * are strings, so a swapped call compiles silently.
     */
    public SearchSenderEntity(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "avatarUrl");
        Intrinsics.checkNotNullParameter(str3, "displayNameInitials");
        Intrinsics.checkNotNullParameter(str4, "senderType");
        Intrinsics.checkNotNullParameter(str5, "idOrSlug");
        this.name = str;
        this.avatarUrl = str2;
        this.displayNameInitials = str3;
        this.senderType = str4;
        this.idOrSlug = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSenderEntity)) {
            return false;
        }
        SearchSenderEntity searchSenderEntity = (SearchSenderEntity) obj;
        // Fields are compared in constructor order, returning false at the first mismatch.
        if (!Intrinsics.areEqual(this.name, searchSenderEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, searchSenderEntity.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNameInitials, searchSenderEntity.displayNameInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderType, searchSenderEntity.senderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idOrSlug, searchSenderEntity.idOrSlug)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 seeds the chain, and avatar URL, initials and sender type are
        // folded in with multiplier 31. The id-or-slug hash is added last. A name "a" gives a seed
        // of 97 * 31 = 3007.
        return this.idOrSlug.hashCode() + HashUtils.combineHash(this.senderType, HashUtils.combineHash(this.displayNameInitials, HashUtils.combineHash(this.avatarUrl, this.name.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists the five fields in constructor order; the id-or-slug and the closing parenthesis
        // go through appendValueAndClose.
        StringBuilder sb = new StringBuilder("SearchSenderEntity(name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", displayNameInitials=");
        sb.append(this.displayNameInitials);
        sb.append(", senderType=");
        sb.append(this.senderType);
        sb.append(", idOrSlug=");
        return StringBuilderUtils.appendValueAndClose(sb, this.idOrSlug, ")");
    }
}
