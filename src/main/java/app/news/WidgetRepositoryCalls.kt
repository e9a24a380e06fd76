package app.news

import androidx.room.CoroutinesRoom
import app.community.CommunityMarker2
import app.community.Result
import app.feed.WidgetRepository
import app.model.Widget
import app.persistence.dao.WidgetDeleteUpdateAdapter
import app.util.AppUtils
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/*
 * The widget repository's calls as the article screen makes them on its CommunityMarker2-typed
 * repository (BlogArticleLoadSuspend, ArticleTranslator).
 */

/** The widgets of a parent, loaded and stored page by page (AppUtils.observeWidgets). */
@Suppress("UNCHECKED_CAST")
fun CommunityMarker2.observeWidgets(
    appOrPageId: String,
    typeName: String,
    parentType: String,
    resetTranslation: Boolean,
    appLang: String?,
    entityOwnerId: String?,
    entityType: String?,
    entityId: String?,
): Flow<Result> = AppUtils.observeWidgets(
    this, appOrPageId, typeName, parentType, resetTranslation, appLang, entityOwnerId, entityType, entityId, 0
) as Flow<Result>

/** Writes the widget's row again, keyed on its id (the widget update statement). */
suspend fun CommunityMarker2.update(widget: Widget) {
    val widgetDao = (this as WidgetRepository).widgetDao
    val database = widgetDao.database
    CoroutinesRoom.execute(database, true, Callable {
        WidgetDeleteUpdateAdapter(widgetDao, database as CoyoMemoryDatabase, 1).handle(widget)
    })
}
