/*
 * Tells DiffUtil how two lists of FileUpload items relate. Two entries count as the same item when
 * their id fields are equal, and as unchanged when the whole objects are equal.
 */
package app.channel;

import app.model.FileUpload;
import androidx.recyclerview.widget.DiffUtil;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDiffCallback extends DiffUtil.Callback {
    public final List oldItems;
    public final List newItems;

    public ChannelDiffCallback(List previousList, List list) {
        Intrinsics.checkNotNullParameter(previousList, "oldList");
        Intrinsics.checkNotNullParameter(list, "newList");
        oldItems = previousList;
        newItems = list;
    }

    @Override
    public final int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return newItems.size();
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses the elements' equals, so an item whose id is the same but whose other fields differ
        // is reported as changed and rebound.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both elements are cast to FileUpload, so any other element type throws
        // ClassCastException. Intrinsics.areEqual treats two null ids as equal.
        return Intrinsics.areEqual(((FileUpload) oldItems.get(oldItemPosition)).id,
                ((FileUpload) newItems.get(newItemPosition)).id);
    }
}
