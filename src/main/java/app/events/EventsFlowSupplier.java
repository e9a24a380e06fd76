/*
 * Builds the paging source for one event list, chosen by an index fixed at construction: 0 gives
 * all events, 1 those with status ATTENDING, and any other index those with status PENDING. invoke
 * delegates to buildEventsFlow for every index, so each call makes a new source from the
 * repository's in-memory database.
 */
package app.events;

import androidx.paging.PagingSource;
import androidx.room.RoomSQLiteQuery;

import app.persistence.dao.EventDaoImpl;
import app.persistence.dao.EventRowMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventsFlowSupplier extends Lambda implements Function0 {
    public final int index;
    public final EventRepositoryImpl owner;

    public EventsFlowSupplier(EventRepositoryImpl eventRepositoryImpl, int i) {
        super(0);
        this.index = i;
        this.owner = eventRepositoryImpl;
    }

    public final PagingSource buildEventsFlow() {
        int i = this.index;
        EventRepositoryImpl eventRepositoryImpl = this.owner;
        switch (i) {
            case 0: {
                EventDaoImpl eventDao = eventRepositoryImpl.getMemoryDatabase().eventDao();
                // The query has no bind arguments, hence the count 0; it is handed to
                // EventRowMapper together with the dao, the dao's database and the event table
                // name.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event order by startDate", 0);
                return new EventRowMapper(eventDao, query, eventDao.database, new String[]{"event"}, 0);
            }
            case 1:
                return eventRepositoryImpl.getMemoryDatabase().eventDao().queryByStatus("ATTENDING");
            default:
                return eventRepositoryImpl.getMemoryDatabase().eventDao().queryByStatus("PENDING");
        }
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return buildEventsFlow();
            case 1:
                return buildEventsFlow();
            default:
                return buildEventsFlow();
        }
    }
}
