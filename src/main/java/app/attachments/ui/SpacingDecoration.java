/*
 * Decoration that sets item offsets by adapter position and orientation, and gives only the first
 * item a sticky header drawn from a zero-padded frame. The constructor fixes spacing at 0 and
 * orientation at 1, so offsets come from the bottom and top branches.
 */
package app.attachments.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.StickyHeaderDecoration;
import app.image.JsonMapConverter;
import app.sharereceiver.PaddedFrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends StickyHeaderDecoration {
    public final int spacing;
    public final int orientation;
    public final PaddedFrameLayout divider;

    public SpacingDecoration(Context context) {
        // Same base arguments as the separator decoration: -1.5 dp in pixels.
        super(-1.5f * Resources.getSystem().getDisplayMetrics().density, false);
        Intrinsics.checkNotNullParameter(context, "context");
        this.spacing = 0;
        this.orientation = 1;
        this.divider = new PaddedFrameLayout(context, 0, 0, 0);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // A child being removed can report -1 here; it then falls into the default case like any
        // position past 1.
        int position = parent.getChildAdapterPosition(child);
        int orientation = this.orientation;
        int spacing = this.spacing;
        switch (position) {
            // First item: offset after it, bottom when orientation is 1 and left otherwise.
            case 0 -> {
                if (orientation == 1) {
                    outRect.bottom = JsonMapConverter.toPx(spacing);
                } else {
                    outRect.left = JsonMapConverter.toPx(spacing);
                }
            }
            // Second item only gets a top offset, whatever the orientation.
            case 1 -> outRect.top = JsonMapConverter.toPx(spacing);
            default -> {
                if (orientation == 1) {
                    outRect.bottom = JsonMapConverter.toPx(0);
                } else {
                    outRect.right = JsonMapConverter.toPx(0);
                }
            }
        }
    }




    @Override
    public final View getHeaderView() {
        return this.divider;
    }

    @Override
    public final boolean hasHeader(View child, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Header only for the item at position 0, and only once an adapter is set.
        return parent.getAdapter() != null && StickyHeaderDecoration.getViewPosition(child) == 0;
    }
}
