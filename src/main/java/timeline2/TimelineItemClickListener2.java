/*
 * Click listener for two views of the survey holder, chosen by variant. Variant 0 forwards the
 * list item to the holder's mark-as-read listener. Any other value passes the item's survey link
 * to the holder's link handler. Item and holder are captured when bind creates the listener, so a
 * click acts on the item bound at that time.
 */
package timeline2;

import android.view.View;

import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import kotlin.jvm.internal.Intrinsics;
import app.model.TimelineItem;
import app.database.converter.TimelineUIListItem;

public final class TimelineItemClickListener2 implements View.OnClickListener {
    public final int variant;
    public final TimelineUIListItem item;
    public final TimelineSimpleItemViewHolder holder;

    public TimelineItemClickListener2(TimelineUIListItem timelineUIListItem, TimelineSimpleItemViewHolder timelineSimpleItemViewHolder, int variant) {
        this.variant = variant;
        this.item = timelineUIListItem;
        this.holder = timelineSimpleItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        TimelineSimpleItemViewHolder timelineSimpleItemViewHolder = this.holder;
        TimelineUIListItem timelineUIListItem = this.item;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(timelineSimpleItemViewHolder, "this$0");
                // A null list item makes the click do nothing.
                if (timelineUIListItem != null) {
                    timelineSimpleItemViewHolder.onClickMarkAsReadHeader.onItemClicked(timelineUIListItem);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(timelineSimpleItemViewHolder, "this$0");
                // Any step from list item to survey link may be null. The handler is called only
                // when the link exists, so a survey without a link ignores the tap.
                if (timelineUIListItem != null) {
                    TimelineItem timelineItem = timelineUIListItem.timelineItem;
                    if (timelineItem != null) {
                        TimelineData data = timelineItem.data;
                        if (data != null) {
                            String surveyLink = data.getSurveyLink();
                            if (surveyLink != null) {
                                timelineSimpleItemViewHolder.linkMessageClickedHandler.onResult(surveyLink);
                            }
                        }
                    }
                }
                return;
        }
    }
}
