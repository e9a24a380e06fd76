package app.events

import com.quaranix.messenger.android.feature.events.EventListViewModel

/**
 * Clears the cached events of an [EventListViewModel] from the in-memory database.
 */
class EventCacheClearer(private val viewModel: EventListViewModel) {

    /**
     * Throws ClassCastException if the repository is not an EventRepositoryImpl. Events are
     * cleared before their remote keys.
     */
    suspend fun clear() {
        val memoryDb = (viewModel.eventRepository as EventRepositoryImpl).memoryDatabase

        memoryDb.eventDao().clearAll()
        memoryDb.eventRemoteKeysDao().clearKeys()
    }
}
