package app.events;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventListViewModel;

import app.community.TranslationRepository;
import eq.Continuation;
import fq.IntrinsicsKt;
import gq.SuspendLambda;
import nq.Function2;
import zp.ResultKt;
import zp.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that fills the event list labels from the translation repository and publishes
 * them into the view model's eventsState.
 */
public final class EventListLabelsCollector extends SuspendLambda implements Function2 {

    public final EventListViewModel this$0;

    public EventListLabelsCollector(EventListViewModel eventListViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = eventListViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new EventListLabelsCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EventListLabelsCollector) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        EventListTranslationsUiModel updated;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutableStateFlow<EventListTranslationsUiModel> eventState = this.this$0.eventsState;
        // Compare-and-set retry loop: if another writer replaced the state between the read and
        // the write, every label is fetched again and the update is retried, so no concurrent
        // write is overwritten with stale data.
        do {
            // The read value serves only as the expected value for compareAndSet; the new model
            // never copies any field from it.
            value = eventState.getValue();
            String eventsLabel = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_label, new Object[0]);
            String tabAll = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_tab_all, new Object[0]);
            String tabInvited = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_tab_invited, new Object[0]);
            String tabAttending = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_tab_attending, new Object[0]);
            String labelEmptyList = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_list_empty_label, new Object[0]);
            String labelPrivateEvent = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_private, new Object[0]);
            String labelOngoing = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_ongoing, new Object[0]);
            String stringReplyLabel = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_status_reply_label, new Object[0]);
            String stringAllSeatsTaken = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_status_seats_taken, new Object[0]);
            String stringReplyAttending = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_status_attending, new Object[0]);
            String stringReplyDecline = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_status_declined, new Object[0]);
            String stringReplyMaybe = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_status_maybe, new Object[0]);
            String labelAttendingEventsEmptyList = ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_list_empty_attending, new Object[0]);
            // Argument order must match the EventListTranslationsUiModel constructor; the last
            // argument, the empty-invited label, is looked up inline.
            updated = new EventListTranslationsUiModel(eventsLabel, tabAll, tabInvited, tabAttending, labelEmptyList, labelPrivateEvent, labelOngoing, stringReplyLabel, stringAllSeatsTaken, stringReplyAttending, stringReplyDecline, stringReplyMaybe, labelAttendingEventsEmptyList, ((TranslationRepository) this.this$0.translationsRepository).getString(R.string.event_list_empty_invited, new Object[0]));
        } while (!eventState.compareAndSet(value, updated));
        // No suspension point exists, so the body always finishes in a single pass.
        return Unit.a;
    }
}
