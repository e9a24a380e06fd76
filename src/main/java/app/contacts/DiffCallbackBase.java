/*
 * Item callback for DiffUtil that treats each element as a ListItem: two items are the same entry
 * when their ids are equal, and unchanged when the items themselves are equal.
 */
package app.contacts;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public abstract class DiffCallbackBase<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public boolean areContentsTheSame(T obj, T obj2) {
        return isSameContent((ListItem) obj, (ListItem) obj2);
    }

    @Override
    public boolean areItemsTheSame(T obj, T obj2) {
        return isSameItem((ListItem) obj, (ListItem) obj2);
    }

    public boolean isSameContent(ListItem listItem, ListItem listItem2) {
        Intrinsics.checkNotNullParameter(listItem, "oldItem");
        Intrinsics.checkNotNullParameter(listItem2, "newItem");
        return Intrinsics.areEqual(listItem, listItem2);
    }

    /**
     * Ids are compared with a null-safe equals, so two null ids count as the same item; a null
     * item throws.
     */
    public boolean isSameItem(ListItem listItem, ListItem listItem2) {
        Intrinsics.checkNotNullParameter(listItem, "oldItem");
        Intrinsics.checkNotNullParameter(listItem2, "newItem");
        return Intrinsics.areEqual(listItem.getId(), listItem2.getId());
    }
}
