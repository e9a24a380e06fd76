/*
 * List entry that wraps any Identifiable for search results, taking its id from the wrapped object
 * and defining equality, hash code and text form solely through that object.
 */
package app.search.ui;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.ListItem;

public final class SearchableItem extends ListItem {
    public final Identifiable item;

    public SearchableItem(Identifiable item) {
        super();
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public final Object getId() {
        return this.item.getId();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchableItem)) {
            return false;
        } else {
            // Two wrappers are equal exactly when their items are equal, which keeps equals
            // consistent with hashCode delegating to the same item.
            if (!Intrinsics.areEqual(this.item, ((SearchableItem) other).item)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchableItem(item=" + this.item + ")";
    }
}
