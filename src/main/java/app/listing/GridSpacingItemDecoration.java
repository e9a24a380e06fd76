/*
 * Pads every item with horizontalSpacing on the left and right and verticalSpacing on the top and
 * bottom. When includeEdges is set, the left side of the first item and the right side of the last
 * item are widened. The item's adapter position decides which case applies.
 */
package app.listing;


import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpacing;
    public final boolean includeEdges;
    public final int verticalSpacing;

    public GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing, boolean includeEdges) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.includeEdges = includeEdges;
    }

    // First and last items get four times the horizontal spacing when edges are included
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        boolean isFirst = position == 0;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter the item count is taken as zero, so the last index is -1.
        boolean isLast = position == (adapter != null ? adapter.getItemCount() : 0) - 1;
        boolean includeEdges = this.includeEdges;
        int horizontalSpacing = this.horizontalSpacing;
        // Neighbours each add their own side, so the gap between two items is twice
        // horizontalSpacing. For example, 8px gives 16px between items and 32px before the first.
        // A one-item list gets 32px on both sides because it is both first and last.
        rect.left = isFirst && includeEdges ? horizontalSpacing * 4 : horizontalSpacing;
        rect.right = isLast && includeEdges ? horizontalSpacing * 4 : horizontalSpacing;
        // Every item gets the same top and bottom, so stacked rows end up twice verticalSpacing
        // apart.
        rect.bottom = rect.top = this.verticalSpacing;
    }
}
