/*
 * Immutable search result for a timeline post, holding its id, sender, display name, modification
 * time and text. Only the sender may be null, and both equality and hashing allow for that.
 */
package search2;

import app.di.FormatUtils;

import app.media2.HashUtils;

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTimelinePostEntity implements GlobalSearchEntityUiModel {
    public final String displayName;
    public final String id;
    public final long modified;
    public final SenderItemResponse sender;
    public final String text;

    /**
     * The sender is not null-checked, unlike id, display name and text.
     */
    public SearchTimelinePostEntity(String str, SenderItemResponse senderItemResponse, String str2, long j, String str3) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "displayName");
        Intrinsics.checkNotNullParameter(str3, "text");
        this.id = str;
        this.sender = senderItemResponse;
        this.displayName = str2;
        this.modified = j;
        this.text = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTimelinePostEntity)) {
            return false;
        }
        SearchTimelinePostEntity searchTimelinePostEntity = (SearchTimelinePostEntity) obj;
        if (!Intrinsics.areEqual(this.id, searchTimelinePostEntity.id)) {
            return false;
        }
        // areEqual treats two null senders as equal, and a null sender against a non-null one as
        // different.
        if (!Intrinsics.areEqual(this.sender, searchTimelinePostEntity.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, searchTimelinePostEntity.displayName)) {
            return false;
        }
        if (this.modified != searchTimelinePostEntity.modified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, searchTimelinePostEntity.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode();
        SenderItemResponse senderItemResponse = this.sender;
        // A null sender contributes 0. With id "a" and no sender, the inner value is (0 + 97 * 31)
        // * 31 = 93217. Display name and modified are then folded in with multiplier 31, and the
        // text's hash is added.
        return this.text.hashCode() + FormatUtils.hashLong(this.modified, HashUtils.combineHash(this.displayName, ((senderItemResponse == null ? 0 : senderItemResponse.hashCode()) + (hashCode * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchTimelinePostEntity(id=");
        sb.append(this.id);
        sb.append(", sender=");
        // A null sender is appended as the text "null".
        sb.append(this.sender);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", modified=");
        sb.append(this.modified);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
