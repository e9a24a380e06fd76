/*
 * Wraps a saved bookmark as a list row together with an optional list of mentions. The row's id
 * comes from the bookmark alone, while equality and hashing compare both the bookmark and the
 * mentions.
 */
package app.model;

import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import java.util.List;

import app.contacts.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkUIListItem extends ListItem {
    /**
     * May be null, and is not final, so it can be replaced after construction; hashCode counts
     * null as 0.
     */
    public List mentions;
    public final SavedBookMarkItem bookmarkItem;

    public BookmarkUIListItem(SavedBookMarkItem bookmarkItem, List mentions) {
        super();
        Intrinsics.checkNotNullParameter(bookmarkItem, "bookmarkItem");
        Intrinsics.checkNotNullParameter(bookmarkItem, "bookmarkItem");
        this.bookmarkItem = bookmarkItem;
        this.mentions = mentions;
    }

    @Override
    public final Object getId() {
        // The row id is the bookmark's id, so two rows for the same bookmark with different
        // mentions share an id but are not equal.
        return this.bookmarkItem.idBookmark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkUIListItem)) {
            return false;
        }
        BookmarkUIListItem bookmarkUIListItem = (BookmarkUIListItem) obj;
        if (!Intrinsics.areEqual(this.bookmarkItem, bookmarkUIListItem.bookmarkItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.mentions, bookmarkUIListItem.mentions);
    }

    @Override
    public final int hashCode() {
        return (this.bookmarkItem.hashCode() * 31) + (this.mentions == null ? 0 : this.mentions.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BookmarkUIListItem(bookmarkItem=");
        stringBuilder.append(this.bookmarkItem);
        stringBuilder.append(", mentions=");
        stringBuilder.append(this.mentions);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
