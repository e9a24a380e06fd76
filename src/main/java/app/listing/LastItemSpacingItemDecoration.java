/*
 * Adds spacing after the last item of a RecyclerView only and leaves the other items' offsets as
 * they are. With the orientation of 1 set by the constructor, the space goes below that item.
 */
package app.listing;


import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LastItemSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int spacing;

    public LastItemSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        // Fixed at 1 here, which selects the bottom-edge branch in getItemOffsets.
        this.orientation = 1;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the item count is taken as zero, so the index compared against is -1.
        if (position == (adapter != null ? adapter.getItemCount() : 0) - 1) {
            int orientation = this.orientation;
            int spacing = this.spacing;
            if (orientation == 1) {
                rect.bottom = spacing;
            } else {
                rect.right = spacing;
            }
        }
    }
}
