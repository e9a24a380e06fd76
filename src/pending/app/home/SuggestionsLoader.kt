/*
 * Loads the events the user attends into the launchpad section, or removes the section entry with
 * id 5 when there are none.
 */
package app.home

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import app.events.EventRepositoryImpl
import kotlinx.coroutines.flow.update

class SuggestionsLoader(private val viewModel: DashboardViewModel) {
    suspend fun load() {
        // The cast throws ClassCastException if eventRepository is any other implementation, and
        // that exception leaves load before the i(false) call.
        val events = (viewModel.eventRepository as EventRepositoryImpl).fetchAttendingEvents()
        viewModel.navigationMutableState.i(false)
        if (events.isNotEmpty()) {
            viewModel.launchpadMutableState.update { SectionUiState(events, isLoading = false) }
        } else viewModel.sectionsMutableState.emit(
            // Nothing to show: drop the section from the dashboard
            viewModel.sectionsMutableState.value.filterNot { it.id == 5 }
        )
    }
}
