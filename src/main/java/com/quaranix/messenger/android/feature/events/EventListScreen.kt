package com.quaranix.messenger.android.feature.events

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import app.actions.EventCard
import app.events.EventListTranslationsUiModel
import app.ui.EventStatusPicker
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.events.EventRemoteMediator
import app.events.EventRepositoryImpl
import app.events.EventsFlowSupplier
import app.model.Event
import app.theme.AppTypography
import com.quaranix.messenger.android.io.model.EventStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.plus

/**
 * The event list: three tabs (all events, invitations, events attended), each a list paged from
 * the server into the event table (EventRemoteMediator) and read back by EventsFlowSupplier's
 * query of that kind (0 all, 2 invited, 1 attending), an event card each (EventCard). A tapped
 * event opens its details; its card's answer button opens the reply sheet (the details' choices,
 * EventStatusPicker), whose answer is sent for the event.
 */
@Composable
fun EventListScreen(viewModel: EventListViewModel = viewModel()) {
    val labels by viewModel.eventsState.collectAsState()
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    var answering by remember { mutableStateOf<Event?>(null) }
    Box(modifier = Modifier.fillMaxSize()) {
        EventTabs(viewModel, labels, selectedTab, { selectedTab = it }) { event -> answering = event }
        // The reply sheet over the list's foot while an event is being answered.
        answering?.let { event ->
            Surface(modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(), shadowElevation = 8.dp) {
                EventStatusPicker((viewModel.eventRepository as EventRepositoryImpl).statusOptions(event.requestDefiniteAnswer)) { _, status ->
                    viewModel.updateEventStatus(event, status)
                    answering = null
                }
            }
        }
    }
}

@Composable
private fun EventTabs(
    viewModel: EventListViewModel,
    labels: EventListTranslationsUiModel,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onAnswer: (Event) -> Unit
) {
    val tabs = listOf(
        EventTab(labels.tabAll, EventStatus.ALL, 0, labels.labelEmptyList),
        EventTab(labels.tabInvited, EventStatus.PENDING, 2, labels.labelInvitedEventsEmptyList),
        EventTab(labels.tabAttending, EventStatus.ATTENDING, 1, labels.labelAttendingEventsEmptyList),
    )
    Column(modifier = Modifier.fillMaxSize()) {
        TabRow(selectedTabIndex = selectedTab) {
            tabs.forEachIndexed { index, tab ->
                Tab(selected = index == selectedTab, onClick = { onTabSelected(index) }, text = { Text(tab.title) })
            }
        }
        val tab = tabs[selectedTab]
        EventPage(viewModel, tab.status, tab.source, tab.emptyLabel, labels, onAnswer)
    }
}

private class EventTab(val title: String, val status: EventStatus, val source: Int, val emptyLabel: String)

/** Holds the loaded rows of one paged list as Compose state. */
private class EventPresenter : PagingDataPresenter<Event>() {
    var rows by mutableStateOf(snapshot().items)

    override suspend fun presentPagingDataEvent(event: PagingDataEvent<Event>) {
        rows = snapshot().items
    }
}

@OptIn(ExperimentalPagingApi::class)
@Composable
private fun EventPage(
    viewModel: EventListViewModel,
    status: EventStatus,
    source: Int,
    emptyLabel: String,
    labels: EventListTranslationsUiModel,
    onAnswer: (Event) -> Unit
) {
    val repository = viewModel.eventRepository as EventRepositoryImpl
    val flow = remember(status) {
        Pager(
            config = PagingConfig(pageSize = 20),
            remoteMediator = EventRemoteMediator(repository.api, repository.memoryDatabase, status)
        ) {
            @Suppress("UNCHECKED_CAST")
            (EventsFlowSupplier(repository, source).invoke() as PagingSource<Int, Event>)
        // Paged off the main thread: Room's paging source ignores a table change that lands before its first load has
        // returned, and that return waits for the main thread while the mediator's write comes in.
        }.flow.cachedIn(viewModel.viewModelScope + Dispatchers.IO)
    }
    val presenter = remember(status) { EventPresenter() }
    LaunchedEffect(presenter) {
        flow.collectLatest { presenter.collectFrom(it) }
    }
    val context = LocalContext.current
    // The covers' addresses on the instance and their loader, as the activity holds them.
    val activity = context as EventListActivity
    val rows = presenter.rows
    if (rows.isEmpty()) {
        Text(text = emptyLabel, modifier = Modifier.fillMaxWidth().padding(16.dp), style = AppTypography.bodyMedium)
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(rows.size) { index ->
            // Reading through the presenter tells the pager which row is shown, so the next page
            // loads as the list nears its end.
            val event = presenter[index] ?: rows[index]
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clickable {
                        context.startActivity(
                            Intent().setClassName(context, "com.quaranix.messenger.android.feature.events.EventDetailsActivity")
                                .putExtra("eventIdOrSlug", event.id)
                        )
                    }
            ) {
                // The card's actions (its answer button's full state) follow the event's seats.
                EventCard(
                    event, viewModel, labels, event.isFull(), { answered: Any? -> onAnswer(answered as Event) },
                    { url: Any? -> activity.eventListTracker?.resolveUrl(url as String) }, { activity.analytics }
                ).invoke(currentComposer, 0)
            }
        }
    }
}
