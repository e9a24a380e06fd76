/*
 * Story block for an ordered list of items, with equality and hash taken from the list alone.
 */
package app.stories.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsListOrdered extends StoryBlock {
    public final List items;

    public ItemsListOrdered(ArrayList itemsList) {
        Intrinsics.checkNotNullParameter(itemsList, "items");
        this.items = itemsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact type check means an ItemsList holding the same items is never equal to this
        // block.
        if (!(obj instanceof ItemsListOrdered)) {
            return false;
        }
        ItemsListOrdered other = (ItemsListOrdered) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    /**
     * The list is non-null by the constructor check, so hashing never meets a null list.
     */
    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return "ItemsListOrdered(items=" + this.items + ")";
    }
}
