/*
 * Backs the event list screen. eventsState holds the translated labels, filled by
 * EventListLabelsCollector in viewModelScope, while EventCacheClearer runs in this class's own
 * scope built from the injected context. Answers to events are sent through the repository on the
 * IO dispatcher. Both scopes are cancelled when the view model is cleared: viewModelScope by the
 * framework, and this scope by onCleared.
 */
package com.quaranix.messenger.android.feature.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.EventCacheClearer
import app.events.EventListLabelsCollector
import app.events.EventListTranslationsUiModel
import app.events.EventRepository
import app.events.EventRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.community.FeedDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import app.model.Event
import com.quaranix.messenger.android.io.model.EventStatus

@HiltViewModel
class EventListViewModel @Inject constructor(
    private val coroutineCtx: CoroutineContext,
    eventRepository: EventRepositoryImpl,
    val mixpanelManager: AnalyticsTracker,
    @JvmField val translationsRepository: FeedDataSource
) : ViewModel(), CoroutineScope {

    // A field for the Java composables that read it (EventCard, ButtonContentLambda).
    @JvmField
    val eventRepository: EventRepository = eventRepository

    private val job = Job()

    /**
     * Each read joins the injected context with the one job, so everything started with launch
     * here ends when onCleared cancels it.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    /**
     * Placeholder of 14 empty labels, the value that collectors of eventsFlow see before any
     * update.
     */
    @JvmField val eventsState = MutableStateFlow(
        EventListTranslationsUiModel(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
    )
    val eventsFlow: Flow<EventListTranslationsUiModel> = eventsState

    fun loadEvents() {
        // The collector object is cast to a suspend lambda and runs as the coroutine body in
        // viewModelScope.
        viewModelScope.launch(block = EventListLabelsCollector(this@EventListViewModel, null) as suspend CoroutineScope.() -> Unit)

        launch {
            EventCacheClearer(this@EventListViewModel).clear()
        }
    }

    /**
     * Sends [status] as the user's answer to [event] (its card's answer button and the reply sheet), on the IO
     * dispatcher; the refetched event is stored, so its card shows the answer.
     */
    fun updateEventStatus(event: Event, status: EventStatus) {
        viewModelScope.launch(Dispatchers.IO) { eventRepository.updateParticipationStatus(event, status) }
    }
}
