package app.util

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.community.CommunityMarker2
import app.feed.WidgetRepository
import app.model.Widget
import app.model.WidgetParentType
import app.persistence.dao.WidgetSlotQueryCallable

/*
 * The widget query that ContentRepository calls on app.util.AppUtils; the first commit holds its body
 * only as a static method of the merged app/util/AppUtils.java (pending: its Compose bodies call the
 * Compose compiler's inline expansions, which Java can't name), whose lines this follows.
 */
object WidgetQueries {

    /**
     * A non-null second id replaces the first as the parent id. The revision placeholders are both
     * bound to null, so every revision matches, and only rich-text widgets are returned.
     */
    suspend fun selectWidgetsByParent(repository: CommunityMarker2, str: String?, str2: String?): List<Widget> {
        val widgetDao = (repository as WidgetRepository).widgetDao
        val parentId = str2 ?: str
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM widget WHERE parentId = ? AND (? = revisionNumber OR ? is NULL) AND type = ?", 4)
        if (parentId == null) query.bindNull(1) else query.bindString(1, parentId)
        query.bindNull(2)
        query.bindNull(3)
        // The type column holds the enum's name, as the widget insert stores it.
        query.bindString(4, WidgetParentType.RTE_WIDGET_SETTINGS.name)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return CoroutinesRoom.execute(widgetDao.database, false, CancellationSignal(),
            WidgetSlotQueryCallable(widgetDao, query, 1)) as List<Widget>
    }
}
