/*
 * Answers list diffing for FileUIListItem entries: whether two are the same item and whether their
 * contents match. The Object-typed pair and the ListItem-typed pair of methods hold identical
 * logic. Item sameness uses full equality, which FileUIListItem forwards to FileDetails.equals.
 * Content sameness compares only the file ids.
 */
package documents;

import app.contacts.DiffCallbackBase;
import app.contacts.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemDiffCallback extends DiffCallbackBase {

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Both arguments must be FileUIListItem; any other type throws ClassCastException.
        FileUIListItem fileUIListItem = (FileUIListItem) obj;
        FileUIListItem fileUIListItem2 = (FileUIListItem) obj2;
        Intrinsics.checkNotNullParameter(fileUIListItem, "oldItem");
        Intrinsics.checkNotNullParameter(fileUIListItem2, "newItem");
        return Intrinsics.areEqual(fileUIListItem, fileUIListItem2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        FileUIListItem fileUIListItem = (FileUIListItem) obj;
        FileUIListItem fileUIListItem2 = (FileUIListItem) obj2;
        Intrinsics.checkNotNullParameter(fileUIListItem, "oldItem");
        Intrinsics.checkNotNullParameter(fileUIListItem2, "newItem");
        // Only ids are compared, so two entries with the same id count as matching contents even
        // if the name or other details differ.
        return Intrinsics.areEqual(fileUIListItem.file.getId(), fileUIListItem2.file.getId());
    }

    @Override
    public final boolean isSameItem(ListItem listItem, ListItem listItem2) {
        FileUIListItem fileUIListItem = (FileUIListItem) listItem;
        FileUIListItem fileUIListItem2 = (FileUIListItem) listItem2;
        Intrinsics.checkNotNullParameter(fileUIListItem, "oldItem");
        Intrinsics.checkNotNullParameter(fileUIListItem2, "newItem");
        return Intrinsics.areEqual(fileUIListItem, fileUIListItem2);
    }

    @Override
    public final boolean isSameContent(ListItem listItem, ListItem listItem2) {
        FileUIListItem fileUIListItem = (FileUIListItem) listItem;
        FileUIListItem fileUIListItem2 = (FileUIListItem) listItem2;
        Intrinsics.checkNotNullParameter(fileUIListItem, "oldItem");
        Intrinsics.checkNotNullParameter(fileUIListItem2, "newItem");
        return Intrinsics.areEqual(fileUIListItem.file.getId(), fileUIListItem2.file.getId());
    }
}
