/*
 * Story block holding a list of items, equal to another only when that one is also an ItemsList
 * with an equal list.
 */
package app.stories.ui;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsList extends StoryBlock {
    public final List items;

    /**
     * The null check lets hashCode and toString rely on a non-null list.
     */
    public ItemsList(ArrayList itemsList) {
        Intrinsics.checkNotNullParameter(itemsList, "items");
        this.items = itemsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemsList)) {
            return false;
        }
        ItemsList other = (ItemsList) obj;
        // List equality goes element by element and is order-sensitive, so [a, b] and [b, a]
        // differ.
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return "ItemsList(items=" + this.items + ")";
    }
}
