/*
 * Immutable search result for a wiki article, holding its title, sender name, sender id, app id,
 * article id and modification time. Equality and hashing use all six fields, so two results that
 * differ only in timestamp are distinct.
 */
package search2;

import app.di.FormatUtils;

import app.media2.HashUtils;

import app.text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchWikiArticleEntity implements GlobalSearchEntityUiModel {
    public final String appId;
    public final String id;
    public final long modified;
    public final String senderId;
    public final String senderName;
    public final String title;

    /**
     * Takes the timestamp first, then title, sender name, sender id, app id and id, all required
     * non-null. The five strings share one type, so a call with them out of order still compiles.
     */
    public SearchWikiArticleEntity(long j, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "senderName");
        Intrinsics.checkNotNullParameter(str3, "senderId");
        Intrinsics.checkNotNullParameter(str4, "appId");
        Intrinsics.checkNotNullParameter(str5, "id");
        this.title = str;
        this.senderName = str2;
        this.modified = j;
        this.senderId = str3;
        this.appId = str4;
        this.id = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchWikiArticleEntity)) {
            return false;
        }
        SearchWikiArticleEntity searchWikiArticleEntity = (SearchWikiArticleEntity) obj;
        // Fields are compared in the same order the text form lists them, returning false at the
        // first mismatch.
        if (!Intrinsics.areEqual(this.title, searchWikiArticleEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, searchWikiArticleEntity.senderName)) {
            return false;
        }
        if (this.modified != searchWikiArticleEntity.modified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderId, searchWikiArticleEntity.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, searchWikiArticleEntity.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, searchWikiArticleEntity.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 seeds the chain. Sender name, modified, sender id and app id
        // are combined in turn with multiplier 31, and the id's hash is added last. A title "a"
        // gives a seed of 97 * 31 = 3007.
        return this.id.hashCode() + HashUtils.combineHash(this.appId, HashUtils.combineHash(this.senderId, FormatUtils.hashLong(this.modified, HashUtils.combineHash(this.senderName, this.title.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists title, sender name, modified, sender id, app id and id, with the last value and
        // the closing parenthesis added through appendValueAndClose.
        StringBuilder sb = new StringBuilder("SearchWikiArticleEntity(title=");
        sb.append(this.title);
        sb.append(", senderName=");
        sb.append(this.senderName);
        sb.append(", modified=");
        sb.append(this.modified);
        sb.append(", senderId=");
        sb.append(this.senderId);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", id=");
        return StringBuilderUtils.appendValueAndClose(sb, this.id, ")");
    }
}
