/*
 * Sticky-header decoration that uses a padded frame as the header view for each item except,
 * unless includeLast is set, the adapter's last one.
 */
package app.attachments.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.StickyHeaderDecoration;
import app.sharereceiver.PaddedFrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SeparatorDecoration extends StickyHeaderDecoration {
    public final boolean includeLast;
    public final PaddedFrameLayout divider;

    public SeparatorDecoration(Context context, int leftPadding, int topPadding, boolean includeLast) {
        // The base class gets -1.5 dp converted to pixels with the system display density, e.g. -3
        // on a density of 2.
        super(-1.5f * Resources.getSystem().getDisplayMetrics().density, false);
        Intrinsics.checkNotNullParameter(context, "context");
        this.includeLast = includeLast;
        this.divider = new PaddedFrameLayout(context, leftPadding, topPadding, 1);
    }




    @Override
    public final View getHeaderView() {
        return this.divider;
    }

    @Override
    public final boolean hasHeader(View child, RecyclerView parent) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.Adapter adapter = parent.getAdapter();
        // No adapter means no headers; with 5 items and includeLast false, position 4 gets none.
        return adapter != null && (this.includeLast || StickyHeaderDecoration.getViewPosition(child) != adapter.getItemCount() - 1);
    }
}
