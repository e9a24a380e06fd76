/*
 * Click listener for a PageTimelineViewHolder whose action code chooses one of three things:
 * opening the timeline item, opening its survey link, or passing the item to the mark-as-read
 * header listener. A null item makes every branch do nothing.
 */
package timeline2;

import android.view.View;

import app.actions2.ArticleFragmentBase;
import app.actions2.IntentNavigator;
import app.database.converter.TimelineUIListItem;

public final class TimelineItemClickHandler implements View.OnClickListener {
    public final int action;
    public final TimelineUIListItem timelineItem;
    public final PageTimelineViewHolder viewHolder;

    public TimelineItemClickHandler(TimelineUIListItem timelineItem, PageTimelineViewHolder viewHolder, int action) {
        this.action = action;
        this.timelineItem = timelineItem;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TimelineUIListItem timelineItem = this.timelineItem;
        PageTimelineViewHolder viewHolder = this.viewHolder;
        switch (action) {
            case 0:
                if (timelineItem != null) {
                    ((TimelineFragment) viewHolder.onClickTimelineItem).openTimelineItem(timelineItem);
                }
                return;
            case 1:
                if (timelineItem != null) {
                    ArticleFragmentBase fragment = (TimelineFragment) viewHolder.onClickTimelineItem;
                    // The item's data must be non-null here, and the fragment must be attached for
                    // requireContext to succeed.
                    IntentNavigator.openUrl(fragment.requireContext(), timelineItem.timelineItem.data.getSurveyLink());
                }
                return;
            default:
                if (timelineItem != null) {
                    viewHolder.onClickMarkAsReadHeader.onItemClicked(timelineItem);
                }
                return;
        }
    }
}
