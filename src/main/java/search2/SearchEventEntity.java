/*
 * Immutable search result for an event, holding a name, avatar URL, initials, sender type and an
 * id-or-slug, all required non-null. It has the same fields as SearchSenderEntity, but the
 * instanceof check means it never equals one.
 */
package search2;

import app.media2.HashUtils;

import app.text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEventEntity implements GlobalSearchEntityUiModel {
    public final String avatarUrl;
    public final String displayNameInitials;
    public final String idOrSlug;
    public final String name;
    public final String senderType;

    /**
     * Arguments are name, avatar URL, initials, sender type and id-or-slug, in that order. All are
     * strings, so swapped arguments still compile.
     */
    public SearchEventEntity(String str, String str2, String str3, String str4, String str5) {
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
        if (!(obj instanceof SearchEventEntity)) {
            return false;
        }
        SearchEventEntity searchEventEntity = (SearchEventEntity) obj;
        // All five string fields must match for two events to be equal.
        if (!Intrinsics.areEqual(this.name, searchEventEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, searchEventEntity.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNameInitials, searchEventEntity.displayNameInitials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderType, searchEventEntity.senderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idOrSlug, searchEventEntity.idOrSlug)) {
            return false;
        }
        if (!Intrinsics.areEqual("PROTOTYPING", "PROTOTYPING")) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 seeds the chain, and avatar URL, initials, sender type and
        // id-or-slug are folded in with multiplier 31. The result is then multiplied by 31 and a
        // fixed constant is subtracted, the same for every event.
        return (HashUtils.combineHash(this.idOrSlug, HashUtils.combineHash(this.senderType, HashUtils.combineHash(this.displayNameInitials, HashUtils.combineHash(this.avatarUrl, this.name.hashCode() * 31, 31), 31), 31), 31) * 31) - 2056383169;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchEventEntity(name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", displayNameInitials=");
        sb.append(this.displayNameInitials);
        sb.append(", senderType=");
        sb.append(this.senderType);
        sb.append(", idOrSlug=");
        // The closing text passed here carries a fixed time entry after the id-or-slug, not a
        // field value.
        return StringBuilderUtils.appendValueAndClose(sb, this.idOrSlug, ", time=PROTOTYPING)");
    }
}
