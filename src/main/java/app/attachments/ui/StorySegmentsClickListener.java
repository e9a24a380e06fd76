/*
 * Click listener that asks a story header view to show its segments sheet with the list and
 * expanded flag captured at construction.
 */
package app.attachments.ui;

import android.view.View;

import com.quaranix.messenger.android.views.StoryHeaderView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StorySegmentsClickListener implements View.OnClickListener {

    public final StoryHeaderView header;
    public final boolean expanded;
    public final List segments;
    public final int mode;


    /**
     * The list is kept by reference, so later changes to it reach the sheet on the next click.
     */
    public StorySegmentsClickListener(StoryHeaderView header, boolean expanded, ArrayList segments, int mode) {
        this.mode = mode;
        this.header = header;
        this.expanded = expanded;
        this.segments = segments;
    }

    @Override
    public final void onClick(View it) {
        StoryHeaderView storyHeaderView = this.header;
        boolean expanded = this.expanded;
        List list = this.segments;
        // A null header or list throws NullPointerException on click before the sheet is shown.
        Intrinsics.checkNotNullParameter(storyHeaderView, "this$0");
        Intrinsics.checkNotNullParameter(list, "$segmentsForBottomSheet");
        storyHeaderView.showSegmentsSheet(list, expanded);
    }

}
