/*
 * Backs the event detail screen. It keeps the translated UI model in eventState, and the loading
 * flag and the refetched event in LiveData. The reply and seats-taken labels are resolved once, at
 * construction. Loading runs EventVisitTracker on the IO dispatcher, and replies run
 * EventStatusUpdateLambda in viewModelScope; both take this view model as their source of state.
 */
package com.quaranix.messenger.android.feature.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions2.FeatureFlags
import app.actions2.TranslatedViewModel
import com.quaranix.hhla.engage.android.R
import app.image.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.EventDetailTranslationsUiModel
import app.events.EventRepository
import app.events.EventRepositoryImpl
import app.events.EventStatusUpdateLambda
import app.events.EventVisitTracker
import app.model.Event
import com.quaranix.messenger.android.io.model.EventStatus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.community.FeedDataSource
import app.community.StringResolver

@HiltViewModel
class EventDetailViewModel @Inject constructor(
    eventRepository: EventRepositoryImpl,
    @JvmField val featureManager: FeatureFlags,
    val mixpanelManager: AnalyticsTracker,
    translationsRepository: FeedDataSource,
    savedStateHandle: SavedStateHandle
): TranslatedViewModel(translationsRepository){

    val eventRepository: EventRepository = eventRepository
    val isLoading = MutableLiveData(false)
    /**
     * Starts as a placeholder whose texts are all empty and whose ninth field is null.
     */
    @JvmField val eventState =
        MutableStateFlow(
            EventDetailTranslationsUiModel("", "", "", "", "", "", "", "", null, "", "", "", "", "", "", "", "")
        )
    val eventFlow: Flow<EventDetailTranslationsUiModel> = eventState
    /**
     * Falls back to an empty string when the screen was opened without "eventIdOrSlug".
     */
    val eventIdOrSlug: String = savedStateHandle["eventIdOrSlug"] ?: ""

    val statusMessage = MutableLiveData<Event>()

    val attendingList = MutableLiveData(emptyList<Any>())
    val waitingList = MutableLiveData(emptyList<Any>())
    /**
     * Both labels are fixed at construction, and the injected FeedDataSource must also be a
     * StringResolver, or the cast throws.
     */
    val replyLabel = (translationsRepository as StringResolver).getFormatted(R.string.event_status_reply_label, *emptyArray<Any>())
    val seatsTakenLabel =
        (translationsRepository as StringResolver).getFormatted(R.string.event_status_seats_taken)

    fun loadEventDetails() {
        // The tracker runs off the main thread and is cancelled along with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            EventVisitTracker(this@EventDetailViewModel).track()
        }
    }

    /**
     * The reply chosen in EventDetailBottomSheet: sent on the IO dispatcher, then the refetched
     * event is published in statusMessage (EventStatusUpdateHandler).
     */
    fun updateEventStatus(event: Event, status: EventStatus) {
        viewModelScope.launch { EventStatusUpdateLambda(this@EventDetailViewModel, event, status)() }
    }
}
