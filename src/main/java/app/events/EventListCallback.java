/*
 * Handles one of two event list callbacks, chosen by index. With 0 it takes a String and returns
 * it resolved through the activity's eventListTracker resolver. With any other index it takes an
 * Event, asks the activity's intent navigator to open that event's details by id, and returns
 * Unit.
 */
package app.events;

import app.image.BaseUrlResolver;
import app.model.Event;
import com.quaranix.messenger.android.feature.events.EventListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventListCallback extends Lambda implements Function1 {
    public final EventListActivity activity;
    public final int index;

    public EventListCallback(EventListActivity eventListActivity, int i) {
        super(1);
        this.index = i;
        this.activity = eventListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        EventListActivity eventListActivity = this.activity;
        if (i != 0) {
            Event event = (Event) obj;
            eventListActivity.getIntentNavigator().openEventDetails(event.id);
            return Unit.INSTANCE;
        }
        String str = (String) obj;
        BaseUrlResolver baseUrlResolver = eventListActivity.eventListTracker;
        if (baseUrlResolver == null) {
            // Throws UninitializedPropertyAccessException, reported under the name
            // imageUrlFormatter, while eventListTracker is unset.
            Intrinsics.throwUninitializedPropertyAccessException("imageUrlFormatter");
            baseUrlResolver = null;
        }
        return baseUrlResolver.resolveUrl(str);
    }
}
