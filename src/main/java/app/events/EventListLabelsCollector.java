/*
 * Loads the fixed texts of the events list screen and stores them in the view model's eventsState.
 * invokeSuspend never suspends. Each round it fetches 14 strings from translationsRepository, cast
 * to FeedDataSource and each called with an empty argument array, builds an
 * EventListTranslationsUiModel and tries compareAndSet. create and invoke set up and run a fresh
 * instance for each start.
 */
package app.events;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;

import app.community.FeedDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventListLabelsCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EventListViewModel this$0;

    public EventListLabelsCollector(EventListViewModel eventListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = eventListViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Only the view model is captured; the scope is ignored.
        return new EventListLabelsCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EventListLabelsCollector) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EventListTranslationsUiModel value;
        EventListTranslationsUiModel updated;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The value read in each round is not used to build the update; it serves only as the
        // expected value for compareAndSet.
        MutableStateFlow<EventListTranslationsUiModel> eventState = this.this$0.eventsState;
        // If another writer changed eventsState after getValue, compareAndSet fails and every
        // string is fetched again before the next attempt.
        do {
            value = eventState.getValue();
            // The cast throws ClassCastException if the repository is of any other type, and the
            // same cast is repeated for all 14 lookups.
            String eventsLabel = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_label, new Object[0]);
            String tabAll = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_tab_all, new Object[0]);
            String tabInvited = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_tab_invited, new Object[0]);
            String tabAttending = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_tab_attending, new Object[0]);
            String labelEmptyList = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_list_empty_label, new Object[0]);
            String labelPrivateEvent = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_private, new Object[0]);
            String labelOngoing = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_ongoing, new Object[0]);
            String stringReplyLabel = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_status_reply_label, new Object[0]);
            String stringAllSeatsTaken = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_status_seats_taken, new Object[0]);
            String stringReplyAttending = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_status_attending, new Object[0]);
            String stringReplyDecline = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_status_declined, new Object[0]);
            String stringReplyMaybe = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_status_maybe, new Object[0]);
            String labelAttendingEventsEmptyList = ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_list_empty_attending, new Object[0]);
            // The 14th string, event_list_empty_invited, is fetched inline as the last constructor
            // argument, so its position follows labelAttendingEventsEmptyList.
            updated = new EventListTranslationsUiModel(eventsLabel, tabAll, tabInvited, tabAttending, labelEmptyList, labelPrivateEvent, labelOngoing, stringReplyLabel, stringAllSeatsTaken, stringReplyAttending, stringReplyDecline, stringReplyMaybe, labelAttendingEventsEmptyList, ((FeedDataSource) this.this$0.translationsRepository).getFormatted(R.string.event_list_empty_invited, new Object[0]));
        } while (!eventState.compareAndSet(value, updated));
        return Unit.INSTANCE;
    }
}
