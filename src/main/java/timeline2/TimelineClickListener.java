/*
 * Routes clicks on a timeline item row to the fragment that owns it. The kind chosen at
 * construction decides whether the current item is opened or handed to the fragment's general
 * click handler.
 */
package timeline2;

import android.view.View;

import app.database.converter.TimelineUIListItem;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineClickListener implements View.OnClickListener {

    public final int kind;
    public final TimelineItemViewHolder owner;

    public TimelineClickListener(TimelineItemViewHolder timelineItemViewHolder, int kind) {
        this.kind = kind;
        this.owner = timelineItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TimelineItemViewHolder timelineItemViewHolder = this.owner;
        // Kind 0 calls openTimelineItem and any other kind calls handleItemClick. The item is read
        // when the click happens, so it is always the one from the latest bind, and the holder's
        // listener must be a TimelineFragment for the cast to succeed.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(timelineItemViewHolder, "this$0");
                TimelineUIListItem timelineUIListItem = timelineItemViewHolder.timelineItem;
                // If no item has been bound yet, the click is ignored.
                if (timelineUIListItem != null) {
                    ((TimelineFragment) timelineItemViewHolder.onClickTimelineItem).openTimelineItem(timelineUIListItem);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(timelineItemViewHolder, "this$0");
                TimelineUIListItem selectedItem = timelineItemViewHolder.timelineItem;
                if (selectedItem != null) {
                    ((TimelineFragment) timelineItemViewHolder.onClickTimelineItem).handleItemClick(selectedItem);
                    return;
                }
                return;
        }
    }
}
