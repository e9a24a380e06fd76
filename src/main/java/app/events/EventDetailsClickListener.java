/*
 * Click handler for the event details screen: whatever mode it was built with, a click asks the
 * activity's view model to load the event details again.
 */
package app.events;

import android.view.View;

import com.quaranix.messenger.android.feature.events.EventDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EventDetailsClickListener implements View.OnClickListener {
    public final EventDetailsActivity activity;
    /**
     * Selects the branch in onClick; 0 and every other value lead to the same reload.
     */
    public final int mode;

    public EventDetailsClickListener(EventDetailsActivity eventDetailsActivity, int i) {
        this.mode = i;
        this.activity = eventDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        EventDetailsActivity eventDetailsActivity = this.activity;
        switch (i) {
            case 0: {
                KProperty[] delegatedProperties = EventDetailsActivity.bindingDelegates;
                // A null activity fails here, before the reload call.
                Intrinsics.checkNotNullParameter(eventDetailsActivity, "this$0");
                eventDetailsActivity.viewModel().loadEventDetails();
                return;
            }
            default: {
                KProperty[] delegatedProperties = EventDetailsActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(eventDetailsActivity, "this$0");
                eventDetailsActivity.viewModel().loadEventDetails();
                return;
            }
        }
    }
}
