/*
 * Handles a boolean result for a timeline item shown in a TimelineFragment, in one of two modes
 * chosen by kind. On success, kind 0 opens the item's page by slug, while any other kind routes to
 * the item's event URL built from the stored host. On failure, both modes show the fragment's
 * error. After either outcome, the observers the fragment owns on the matching LiveData are
 * removed, so later emissions no longer reach them.
 */
package timeline2;

import app.actions2.DeepLinkRouter;
import app.actions2.IntentNavigator;
import app.database.converter.TimelineUIListItem;
import app.di.FormatUtils;
import com.quaranix.messenger.android.io.persistence.data.SharedEventData;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.TimelinePage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimelineResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final TimelineFragment mFragment;
    public final TimelineUIListItem timelineItem;

    public TimelineResultHandler(TimelineFragment timelineFragment, TimelineUIListItem timelineUIListItem, int kind) {
        super(1);
        this.kind = kind;
        this.mFragment = timelineFragment;
        this.timelineItem = timelineUIListItem;
    }

    public final void onResult(boolean success) {
        int kind = this.kind;
        TimelineUIListItem item = this.timelineItem;
        TimelineFragment fragment = this.mFragment;
        switch (kind) {
            case 0:
                {
                    if (success) {
                        IntentNavigator navigator = fragment.getIntentNavigator();
                        TimelineData data = item.timelineItem.data;
                        // A null data, page or slug skips navigation without an error, and the
                        // observers are still removed below.
                        if (data != null) {
                            TimelinePage page = data.getPage();
                            if (page != null) {
                                String slug = page.getSlug();
                                if (slug != null) {
                                    navigator.openPage(slug);
                                }
                            }
                        }
                    } else {
                        fragment.showError();
                    }
                    fragment.getMViewModel().evtaRiaResult.removeObservers(fragment);
                    return;
                }
            default:
                {
                    if (success) {
                        DeepLinkRouter router = fragment.getDeepLinkRouter();
                        IntentNavigator navigator = fragment.getIntentNavigator();
                        TimelineData data = item.timelineItem.data;
                        SharedEventData sharedEvent;
                        String eventId;
                        // eventId stays null when data or its event is missing, and it is passed
                        // on to the URL builder as is.
                        if (data != null && (sharedEvent = data.getEvent()) != null) {
                            eventId = sharedEvent.getId();
                        } else {
                            eventId = null;
                        }
                        // The URL parts joined by FormatUtils.concat4 are the scheme, the stored
                        // host, the events path and the event id; routing uses the view model's
                        // current feed type.
                        router.route(FormatUtils.concat4("https://", navigator.sharedPrefsStorage.getHost(), "/events/", eventId), "", fragment.getMViewModel().getFeedType(), false, null);
                    } else {
                        fragment.showError();
                    }
                    // removeObservers with the fragment as owner drops every observer the fragment
                    // holds on eventSubscriptionResult, not just the one that called this handler.
                    fragment.getMViewModel().eventSubscriptionResult.removeObservers(fragment);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Unboxes the argument, so a null or non-Boolean value throws.
                onResult((Boolean) obj);
                return unit;
            default:
                onResult((Boolean) obj);
                return unit;
        }
    }
}
