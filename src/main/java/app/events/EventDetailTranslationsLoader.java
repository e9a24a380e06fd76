/*
 * Builds the localized texts for an event's detail screen from one Event and publishes them into
 * the view model's eventState. invokeSuspend never suspends. It first works out the start and end
 * date and time strings, picking a layout from the event's fullDay flag and from whether start and
 * end format to the same day. It then reads every label through formatString and pluralString and
 * swaps a new EventDetailTranslationsUiModel into the state flow with a compareAndSet loop. create
 * copies the captured event and view model into a fresh instance, and invoke runs that instance at
 * once.
 */
package app.events;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventDetailViewModel;

import java.util.Locale;

import app.image.JsonMapConverter;
import app.model.Event;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventDetailTranslationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The event whose dates, fullDay flag and attendingCount drive every derived string.
     */
    public final Event $state;
    /**
     * View model that supplies formatString, pluralString and the eventState flow being updated.
     */
    public final EventDetailViewModel this$0;

    public EventDetailTranslationsLoader(Event event, EventDetailViewModel eventDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$state = event;
        this.this$0 = eventDetailViewModel;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new EventDetailTranslationsLoader(this.$state, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EventDetailTranslationsLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EventDetailTranslationsUiModel value;
        EventDetailTranslationsUiModel updated;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // All date and time formatting below uses the device's default locale.
        Locale locale = Locale.getDefault();
        String eventStart = this.$state.startDate;
        Intrinsics.checkNotNull(locale);
        // sameDay compares the formatted dates (year, month and day) in the default locale.
        boolean sameDay = Intrinsics.areEqual(JsonMapConverter.formatDate(eventStart, "yyyyMMdd", locale), JsonMapConverter.formatDate(this.$state.endDate, "yyyyMMdd", locale));
        EventDetailViewModel eventDetailViewModel = this.this$0;
        eventDetailViewModel.getClass();
        String startTime;
        // Start time: empty for full-day events. A same-day event gets one event_start_end_time
        // string holding both times, with a time that fails to format passed as empty. Otherwise
        // it gets only the start time, which may be null here and is replaced by an empty string
        // in the loop.
        if (this.$state.fullDay) {
            startTime = "";
        } else if (sameDay) {
            String startValue = this.$state.startDate;
            Object[] timeArgs = new Object[2];
            String formattedStart = JsonMapConverter.formatTime(startValue, locale);
            if (formattedStart == null) {
                formattedStart = "";
            }
            timeArgs[0] = formattedStart;
            String formattedEnd = JsonMapConverter.formatTime(this.$state.endDate, locale);
            if (formattedEnd == null) {
                formattedEnd = "";
            }
            timeArgs[1] = formattedEnd;
            startTime = eventDetailViewModel.formatString(R.string.event_start_end_time, timeArgs);
        } else {
            startTime = JsonMapConverter.formatTime(this.$state.startDate, locale);
        }
        eventDetailViewModel.getClass();
        String startDate;
        // On different days the start date is wrapped in the event_starts_date text. On the same
        // day it is the bare weekday, day and month, which may be null until the loop replaces it
        // with an empty string.
        if (!sameDay) {
            String formattedStartDate = JsonMapConverter.formatDate(this.$state.startDate, "EEEE, dd. MMM", locale);
            startDate = eventDetailViewModel.formatString(R.string.event_starts_date, new Object[]{formattedStartDate == null ? "" : formattedStartDate});
        } else {
            startDate = JsonMapConverter.formatDate(this.$state.startDate, "EEEE, dd. MMM", locale);
        }
        eventDetailViewModel.getClass();
        // An end time is shown only for multi-day events that are not full-day, because a same-day
        // event already carries it in startTime.
        String endTime = (sameDay || this.$state.fullDay) ? "" : JsonMapConverter.formatTime(this.$state.endDate, locale);
        eventDetailViewModel.getClass();
        String endDate;
        // endDate stays null for same-day events; it is the only field
        // EventDetailTranslationsUiModel accepts as null.
        if (!sameDay) {
            String formattedEndDate = JsonMapConverter.formatDate(this.$state.endDate, "EEEE, dd. MMM", locale);
            endDate = eventDetailViewModel.formatString(R.string.event_ends_date, new Object[]{formattedEndDate == null ? "" : formattedEndDate});
        } else {
            endDate = null;
        }
        MutableStateFlow<EventDetailTranslationsUiModel> eventState = this.this$0.eventState;
        // Each round builds the model from scratch. compareAndSet stores it only if eventState
        // still holds the value read at the top, so a concurrent write makes the round repeat
        // instead of being overwritten.
        do {
            value = eventState.getValue();
            EventDetailTranslationsUiModel current = (EventDetailTranslationsUiModel) value;
            String tabInfo = this.this$0.formatString(R.string.shared_info);
            String tabTimeline = this.this$0.formatString(R.string.timeline_title);
            String labelPrivate = this.this$0.formatString(R.string.shared_private);
            // These null-to-empty fixes assign the outer variables, so they take effect in the
            // first round and still hold on retries.
            if (startDate == null) {
                startDate = "";
            }
            String labelPrivateInfo = this.this$0.formatString(R.string.event_private_info);
            String labelAbout = this.this$0.formatString(R.string.event_description);
            String labelAdmins = this.this$0.formatString(R.string.event_admins);
            String labelOptions = this.this$0.formatString(R.string.event_options_label);
            String shareEvent = this.this$0.formatString(R.string.timeline_share_label);
            String labelHostedBy = this.this$0.formatString(R.string.event_hosted);
            String labelLocation = this.this$0.formatString(R.string.event_location);
            String labelReply = this.this$0.formatString(R.string.shared_reply);
            if (startTime == null) {
                startTime = "";
            }
            if (endTime == null) {
                endTime = "";
            }
            String labelParticipants = this.this$0.formatString(R.string.event_participants);
            int attendingCount = this.$state.attendingCount;
            // The count both selects the plural form and fills its placeholder: for 3 attendees
            // the form for 3 is chosen with "3" as its argument.
            String attendingParticipants = this.this$0.pluralString(R.plurals.event_joining_count, attendingCount, new Object[]{String.valueOf(attendingCount)});
            current.getClass();
            Intrinsics.checkNotNullParameter(labelLocation, "labelLocation");
            Intrinsics.checkNotNullParameter(labelAbout, "labelAbout");
            Intrinsics.checkNotNullParameter(tabInfo, "tabInfo");
            Intrinsics.checkNotNullParameter(tabTimeline, "tabTimeline");
            Intrinsics.checkNotNullParameter(labelPrivate, "labelPrivate");
            Intrinsics.checkNotNullParameter(labelPrivateInfo, "labelPrivateInfo");
            Intrinsics.checkNotNullParameter(labelHostedBy, "labelHostedBy");
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intrinsics.checkNotNullParameter(labelAdmins, "labelAdmins");
            Intrinsics.checkNotNullParameter(labelOptions, "labelOptions");
            Intrinsics.checkNotNullParameter(shareEvent, "shareEvent");
            Intrinsics.checkNotNullParameter(labelReply, "labelReply");
            Intrinsics.checkNotNullParameter(startTime, "startTime");
            Intrinsics.checkNotNullParameter(endTime, "endTime");
            Intrinsics.checkNotNullParameter(labelParticipants, "labelParticipants");
            Intrinsics.checkNotNullParameter(attendingParticipants, "attendingParticipants");
            // Argument order must match the constructor's: the two labels come before the tab
            // texts, and endDate sits between startDate and labelAdmins.
            updated = new EventDetailTranslationsUiModel(labelLocation, labelAbout, tabInfo, tabTimeline, labelPrivate, labelPrivateInfo, labelHostedBy, startDate, endDate, labelAdmins, labelOptions, shareEvent, labelReply, startTime, endTime, labelParticipants, attendingParticipants);
        } while (!eventState.compareAndSet(value, updated));
        return Unit.INSTANCE;
    }
}
