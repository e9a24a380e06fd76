/*
 * A no-argument action that opens the timeline item currently held by a TimelineDetailsViewHolder
 * through the TimelineAdapter's click handler. Both $r8$classId values run the same path in
 * openItem.
 */
package timeline2;

import app.database.converter.TimelineUIListItem;

import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimelineDispatchAction extends Lambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final TimelineDetailsViewHolder owner;
    public final TimelineAdapter adapter;

    public /* synthetic */ TimelineDispatchAction(TimelineDetailsViewHolder timelineDetailsViewHolder, TimelineAdapter timelineAdapter, int i) {
        super(0);
        this.$r8$classId = i;
        this.owner = timelineDetailsViewHolder;
        this.adapter = timelineAdapter;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                openItem();
                return unit;
            default:
                openItem();
                return unit;
        }
    }

    /**
     * The click handler must be a TimelineFragment; any other type throws ClassCastException at
     * the cast.
     */
    public final void openItem() {
        switch (this.$r8$classId) {
            case 0:
                // The item is read when the action runs, not when it was built, so a recycled
                // holder opens whatever it is bound to now.
                final TimelineUIListItem timelineUIListItem = this.owner.timelineItem;
                // With no item bound, the click is ignored.
                if (timelineUIListItem != null) {
                    ((TimelineFragment) this.adapter.getOnClickTimelineItem()).openTimelineItem(timelineUIListItem);
                }
                return;
            default:
                final TimelineUIListItem timelineUIListItem2 = this.owner.timelineItem;
                if (timelineUIListItem2 != null) {
                    ((TimelineFragment) this.adapter.getOnClickTimelineItem()).openTimelineItem(timelineUIListItem2);
                }
                return;
        }
    }
}
