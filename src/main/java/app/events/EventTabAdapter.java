/*
 * Serves the two pages of the event details pager from one Event. Position 0 builds an
 * EventInfoFragment that carries the whole event, and position 1 builds a TimelineFragment set up
 * for the event's timeline feed. Each call returns a new fragment whose arguments bundle is set
 * before it is returned.
 */
package app.events;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.Event;
import app.news.FeedType;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import timeline2.TimelineFragment;

public final class EventTabAdapter extends FragmentStateAdapter {
    /**
     * Whether the timeline page may create items; it is fixed for the life of the adapter.
     */
    public final boolean createTimelinePermission;
    public final Event eventDetails;

    public EventTabAdapter(EventDetailsActivity eventDetailsActivity, Event event, boolean z) {
        super(eventDetailsActivity);
        this.eventDetails = event;
        this.createTimelinePermission = z;
    }

    @Override
    public final Fragment createFragment(int i) {
        if (i != 0) {
            if (i != 1) {
                // Any other position yields an empty Fragment; with a count of 2, ViewPager2 only
                // asks for positions 0 and 1.
                return new Fragment();
            }
            TimelineFragment timelineFragment = new TimelineFragment();
            Bundle bundle = new Bundle();
            // The event id serves as the timeline's sender id.
            bundle.putString("senderId", this.eventDetails.id);
            bundle.putSerializable("feedType", FeedType.EVENT_TIMELINE);
            bundle.putBoolean("createTimelineItemPermission", this.createTimelinePermission);
            timelineFragment.setArguments(bundle);
            return timelineFragment;
        }
        EventInfoFragment eventInfoFragment = new EventInfoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("event_details", this.eventDetails);
        // The info tab's own EventDetailViewModel reads the id under "eventIdOrSlug" from these arguments.
        bundle2.putString("eventIdOrSlug", this.eventDetails.id);
        eventInfoFragment.setArguments(bundle2);
        return eventInfoFragment;
    }

    @Override
    public final int getItemCount() {
        return 2;
    }
}
