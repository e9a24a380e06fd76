/*
 * Seeds a bare widget row with raw SQL, writes a full Widget over it with
 * WidgetDeleteUpdateAdapter and reads it back with WidgetSlotQueryCallable from a RoomSQLiteQuery.
 * The integer given to each class selects what it does. For the adapter, 1 writes the widget and 0
 * removes it. For the callable, 2 returns a single Widget or null, and 0 returns a list.
 */
package app.persistence.dao

import android.app.Application
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.model.Widget
import app.model.WidgetParentType
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A widget row written by WidgetDeleteUpdateAdapter reads back through WidgetSlotQueryCallable: type by name, settings through MoshiConverters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetSlotQueryCallableTest {

    @Test
    fun updatesReadsAndDeletesAWidget() {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoMemoryDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = database.pollAnswerDao()
        // Only id and priority are set, so the row exists before the adapter in mode 1 writes the
        // whole widget into it.
        database.openHelper.writableDatabase.execSQL("INSERT INTO widget (id, priority) VALUES (?, ?)", arrayOf<Any>("w1", 0))
        val widget = Widget("w1", "p1", "page", WidgetParentType.TEXT_WIDGET_SETTINGS, "text", "main", 2, WidgetSettings.TextWidgetSettings(true, "Hello"), 7)

        WidgetDeleteUpdateAdapter(dao, database, 1).handle(widget)
        // A lambda, so each callable gets its own newly acquired and bound query.
        val query = { RoomSQLiteQuery.acquire("SELECT * FROM widget WHERE id = ?", 1).apply { bindString(1, "w1") } }
        // Widget equality covers every field, so the type read back by name and the settings
        // decoded through MoshiConverters must both match.
        assertEquals(widget, WidgetSlotQueryCallable(dao, query(), 2).call())
        assertEquals(listOf(widget), WidgetSlotQueryCallable(dao, query(), 0).call())

        WidgetDeleteUpdateAdapter(dao, database, 0).handle(widget)
        // After mode 0 the row is gone, and the single-result mode returns null rather than
        // throwing.
        assertNull(WidgetSlotQueryCallable(dao, query(), 2).call())
        database.close()
    }
}
