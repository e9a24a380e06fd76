/*
 * Opens the event reply bottom sheet when the reply button is tapped, if the flags given at
 * construction allow it. The sheet receives the event and has the details activity set as its
 * host. At the same moment the activity's detail layout gets a dimming foreground.
 */
package app.events;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.model.Event;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import com.quaranix.messenger.android.io.model.EventStatus;

public final class ReplyButtonClickListener implements View.OnClickListener {
    /**
     * When true, replying requires the event's status to be ATTENDING.
     */
    public final boolean attendingOnly;
    public final Event event;
    /**
     * When true, taps never open the sheet, whatever the status.
     */
    public final boolean isBlocked;
    public final EventDetailsActivity activity;
    public final AppCompatButton replyButton;

    public ReplyButtonClickListener(AppCompatButton appCompatButton, EventDetailsActivity eventDetailsActivity, Event event, boolean z, boolean z2) {
        this.attendingOnly = z;
        this.event = event;
        this.isBlocked = z2;
        this.activity = eventDetailsActivity;
        this.replyButton = appCompatButton;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.attendingOnly;
        Event event = this.event;
        boolean z2 = this.isBlocked;
        EventDetailsActivity eventDetailsActivity = this.activity;
        AppCompatButton appCompatButton = this.replyButton;
        // The reply sheet opens only when replying is allowed for the current status
        if ((!z || event.status == EventStatus.ATTENDING) && !z2) {
            // Example: attendingOnly true with status PENDING does nothing, while attendingOnly
            // false with isBlocked false opens the sheet for any status.
            EventDetailBottomSheet eventDetailBottomSheet = new EventDetailBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putSerializable("event_data", event);
            eventDetailBottomSheet.setArguments(bundle);
            eventDetailBottomSheet.setDetailsHost(eventDetailsActivity);
            // A new sheet has no tag yet, so getTag() returns null and the sheet is shown
            // untagged.
            eventDetailBottomSheet.show(eventDetailsActivity.getSupportFragmentManager(), eventDetailBottomSheet.getTag());
            View view2 = eventDetailsActivity.getBinding().eventDetailLayout;
            Context context = appCompatButton.getContext();
            // Dim the detail layout while the sheet is shown
            view2.setForeground(ContextCompat.getDrawable(context, R.color.black_35_opacity));
        }
    }
}
