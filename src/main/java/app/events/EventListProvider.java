/*
 * Supplies one of two actions for an EventListActivity, chosen by index. With 0 it navigates back
 * through the intent navigator and returns Unit. Any other index returns the activity's analytics
 * field as a coil ImageLoader, and throws UninitializedPropertyAccessException under the name
 * imageLoader while that field is still null.
 */
package app.events;

import com.quaranix.messenger.android.feature.events.EventListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventListProvider extends Lambda implements Function0 {
    public final EventListActivity activity;
    public final int index;

    public EventListProvider(EventListActivity eventListActivity, int i) {
        super(0);
        this.index = i;
        this.activity = eventListActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        EventListActivity eventListActivity = this.activity;
        if (i != 0) {
            coil.ImageLoader imageLoader = eventListActivity.analytics;
            if (imageLoader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                imageLoader = null;
            }
            return imageLoader;
        }
        eventListActivity.getIntentNavigator().navigateBack();
        return Unit.INSTANCE;
    }
}
