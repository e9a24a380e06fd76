package com.quaranix.messenger.android.feature.events

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.map
import app.events.EventDetailsStateMapper
import app.events.EventRemoteMediator
import app.events.EventRepositoryImpl
import app.events.EventsFlowSupplier
import app.model.Event
import com.quaranix.messenger.android.io.model.EventStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.plus

/**
 * The event list activity's content: its three paged lists (all events, invitations, events attended), each paged from
 * the server into the event table (EventRemoteMediator) and read back by EventsFlowSupplier's query of that kind (0
 * all, 2 invited, 1 attending), a row (EventItem, EventDetailsStateMapper) per event, handed to the list screen
 * (app.events.EventListScreen) with the activity's cover loader and url resolver, its loading dialog and its finish;
 * a tapped event opens its details.
 */
@Composable
fun EventListScreen(viewModel: EventListViewModel = viewModel()) {
    val labels by viewModel.eventsState.collectAsState()
    val activity = LocalContext.current as EventListActivity
    val allEvents = eventPages(viewModel, EventStatus.ALL, 0)
    val invitedEvents = eventPages(viewModel, EventStatus.PENDING, 2)
    val attendingEvents = eventPages(viewModel, EventStatus.ATTENDING, 1)
    app.events.EventListScreen(
        translations = labels,
        imageLoader = { activity.analytics },
        onBack = { activity.finish() },
        formatUrl = { url -> activity.eventListTracker?.resolveUrl(url as String) },
        onEventClick = { event ->
            activity.startActivity(
                Intent().setClassName(activity, "com.quaranix.messenger.android.feature.events.EventDetailsActivity")
                    .putExtra("eventIdOrSlug", (event as Event).id)
            )
        },
        loadingDialog = activity.loadingDialog,
        allEvents = allEvents,
        invitedEvents = invitedEvents,
        attendingEvents = attendingEvents,
        viewModel = viewModel,
    )
}

/** The paged rows of one list: the events of [status] fetched into the event table, read back by query [source]. */
@OptIn(ExperimentalPagingApi::class)
@Composable
private fun eventPages(viewModel: EventListViewModel, status: EventStatus, source: Int): LazyPagingItems<Any> {
    val repository = viewModel.eventRepository as EventRepositoryImpl
    // The screen's own scope: the pages end with it, and a recreated screen pages again (its start clears the events).
    val scope = rememberCoroutineScope()
    val flow = remember(status) {
        @Suppress("UNCHECKED_CAST")
        val toRow = EventDetailsStateMapper(2, null) as suspend (Event) -> Any
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = EventRemoteMediator(repository.api, repository.memoryDatabase, status)
        ) {
            @Suppress("UNCHECKED_CAST")
            (EventsFlowSupplier(repository, source).invoke() as PagingSource<Int, Event>)
        // Paged off the main thread: Room's paging source ignores a table change that lands before its first load has
        // returned, and that return waits for the main thread while the mediator's write comes in.
        }.flow.map { page -> page.map(toRow) }.cachedIn(scope + Dispatchers.IO)
    }
    return (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
}
