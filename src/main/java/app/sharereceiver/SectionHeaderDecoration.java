/*
 * Provides a sticky section header for the share receiver list, shown above a single row. The
 * header view is inflated once in the constructor into a PaddedFrameLayout and reused for every
 * draw.
 */
package app.sharereceiver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.channel.StickyHeaderDecoration;

public final class SectionHeaderDecoration extends StickyHeaderDecoration {
    public final PaddedFrameLayout header;
    public final ShareReceiverViewModel viewModel;

    @Override
    public final View getHeaderView() {
        return this.header;
    }

    @Override
    public final boolean hasHeader(View view, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // A header is drawn only while headerVisible holds exactly TRUE and the child sits at
        // position 1. Null or false hides it: with headerVisible null and the child at 1, areEqual
        // fails and the result is false.
        if (!Intrinsics.areEqual(this.viewModel.headerVisible.getValue(), Boolean.TRUE) || StickyHeaderDecoration.getViewPosition(view) != 1) {
            return false;
        }
        return true;
    }

    public SectionHeaderDecoration(Context context, ShareReceiverViewModel shareReceiverViewModel) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(shareReceiverViewModel, "viewModel");
        this.viewModel = shareReceiverViewModel;
        Intrinsics.checkNotNullParameter(context, "context");
        PaddedFrameLayout paddedFrameLayout = new PaddedFrameLayout(context);
        // attachToRoot true puts the inflated layout inside the frame, which then becomes the
        // header view.
        LayoutInflater.from(context).inflate(R.layout.view_section_header_decoration, paddedFrameLayout, true);
        this.header = paddedFrameLayout;
    }
}
