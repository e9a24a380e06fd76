/*
 * Receives ListUpdateCallback events for the timeline list and passes each insert, remove, change
 * and move to the adapter's header adapter, altering only the positions. The offset is read from
 * getTimelinePermissions().createTimelineItem on every call, so it follows the flag's current
 * value.
 */
package timeline2;

import androidx.recyclerview.widget.AdapterListUpdateCallback;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;

// Forwards list updates to the adapter, shifting positions by one while the header row is shown.
public final class TimelineAdapterUpdateForwarder implements ListUpdateCallback {
    public final TimelineAdapter adapter;

    public TimelineAdapterUpdateForwarder(TimelineAdapter timelineAdapter) {
        this.adapter = timelineAdapter;
    }

    @Override
    public final void onChanged(int i, int i2, Object p) {
        final TimelineAdapter timelineAdapter = this.adapter;
        // Counts and the payload pass through as they are, and only the start position moves: with
        // the flag true, a change at 0 becomes a change at 1.
        timelineAdapter.getHeaderAdapter().onChanged(i + (timelineAdapter.getTimelinePermissions().createTimelineItem ? 1 : 0), i2, p);
    }

    @Override
    public final void onInserted(int i, int i2) {
        final TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.getHeaderAdapter().onInserted(i + (timelineAdapter.getTimelinePermissions().createTimelineItem ? 1 : 0), i2);
    }

    @Override
    public final void onMoved(int i, int i2) {
        final TimelineAdapter timelineAdapter = this.adapter;
        AdapterListUpdateCallback headerAdapter = timelineAdapter.getHeaderAdapter();
        int i3 = timelineAdapter.getTimelinePermissions().createTimelineItem ? 1 : 0;
        // Both ends shift by the same amount. With the flag true, a move from 2 to 5 becomes 3 to
        // 6; with the flag false, it stays 2 to 5.
        headerAdapter.onMoved(i + i3, i2 + i3);
    }

    @Override
    public final void onRemoved(int i, int i2) {
        final TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.getHeaderAdapter().onRemoved(i + (timelineAdapter.getTimelinePermissions().createTimelineItem ? 1 : 0), i2);
    }
}
