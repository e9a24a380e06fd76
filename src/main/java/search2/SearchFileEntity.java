/*
 * Immutable search result for a file, holding its id, parent id, sender id, title, sender name and
 * modification time. Equality, hashing and the text form use all six fields.
 */
package search2;

import app.text.StringBuilderUtils;

import app.media2.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFileEntity implements GlobalSearchEntityUiModel {
    public final String id;
    public final long modified;
    public final String parentId;
    public final String senderId;
    public final String senderName;
    public final String title;

    /**
     * Takes the timestamp first, then id, parent id, sender id, title and sender name; every
     * string must be non-null.
     */
    public SearchFileEntity(long j, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "parentId");
        Intrinsics.checkNotNullParameter(str3, "senderId");
        Intrinsics.checkNotNullParameter(str4, "title");
        Intrinsics.checkNotNullParameter(str5, "senderName");
        this.id = str;
        this.parentId = str2;
        this.senderId = str3;
        this.title = str4;
        this.senderName = str5;
        this.modified = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFileEntity)) {
            return false;
        }
        SearchFileEntity searchFileEntity = (SearchFileEntity) obj;
        if (!Intrinsics.areEqual(this.id, searchFileEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentId, searchFileEntity.parentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, searchFileEntity.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchFileEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, searchFileEntity.senderName)) {
            return false;
        }
        // The timestamp is compared last, after all five strings match.
        if (this.modified != searchFileEntity.modified) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's hash times 31 seeds the chain, and parent id, sender id, title and sender name
        // are folded in with multiplier 31. Long.hashCode(modified) is added at the end: it XORs
        // the high and low 32-bit halves, so 5 contributes 5 and 4294967296 contributes 1.
        return Long.hashCode(this.modified) + HashUtils.combineHash(this.senderName, HashUtils.combineHash(this.title, HashUtils.combineHash(this.senderId, HashUtils.combineHash(this.parentId, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchFileEntity(id=");
        sb.append(this.id);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", modified=");
        // The modified value and the closing parenthesis are added through
        // StringBuilderUtils.appendAndBuild.
        return StringBuilderUtils.appendAndBuild(sb, this.modified, ")");
    }
}
