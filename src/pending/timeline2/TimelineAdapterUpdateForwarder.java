package timeline2;

import a8.c_2;

import a8.o0_2;

import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter;

// Forwards list updates to the adapter, shifting positions by one while the header row is shown.
public final class TimelineAdapterUpdateForwarder implements o0_2 {
    public final TimelineAdapter adapter;

    public TimelineAdapterUpdateForwarder(TimelineAdapter timelineAdapter) {
        this.adapter = timelineAdapter;
    }

    /**
     * Every callback adds one to the start position when the header row is shown, because the
     * header takes adapter position 0. For example, list index 4 becomes adapter index 5.
     */
    @Override
    public final void d(int i, int i2, Object p) {
        final TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.headerAdapter.d(i + (timelineAdapter.timelinePermissions.showHeader ? 1 : 0), i2, p);
    }

    @Override
    public final void a(int i, int i2) {
        final TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.headerAdapter.a(i + (timelineAdapter.timelinePermissions.showHeader ? 1 : 0), i2);
    }

    /**
     * This is a move, so both the from and to positions are shifted by the same header offset.
     */
    @Override
    public final void b(int i, int i2) {
        final TimelineAdapter timelineAdapter = this.adapter;
        c_2 headerAdapter = timelineAdapter.headerAdapter;
        int i3 = timelineAdapter.timelinePermissions.showHeader ? 1 : 0;
        headerAdapter.b(i + i3, i2 + i3);
    }

    @Override
    public final void c(int i, int i2) {
        final TimelineAdapter timelineAdapter = this.adapter;
        timelineAdapter.headerAdapter.c(i + (timelineAdapter.timelinePermissions.showHeader ? 1 : 0), i2);
    }
}
