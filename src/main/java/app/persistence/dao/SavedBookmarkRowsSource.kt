package app.persistence.dao

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.paging.LimitOffsetDataSource
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.AttachmentJsonAdapter
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.quaranix.messenger.android.io.persistence.data.TeaserMediaJsonAdapter
import com.squareup.moshi.Moshi

/**
 * The pages of SavedBookmarkDao.loadPagedBookMarks (LIMIT/OFFSET through Room's LimitOffsetDataSource,
 * invalidated by bookmarkItems): each row is read back into a SavedBookMarkItem in the columns and
 * encodings that CommunityInsertAdapter's kind 12 writes. The first commit's mapping of these rows
 * stands in the waiting BookmarkQueryLoader, which replaces this when it comes in.
 */
class SavedBookmarkRowsSource(val dao: SavedBookmarkDao, database: RoomDatabase, query: RoomSQLiteQuery) :
    LimitOffsetDataSource<SavedBookMarkItem>(database, query, false, "bookmarkItems") {

    override fun convertRows(cursor: Cursor): List<SavedBookMarkItem> {
        val converters = dao.converters
        val attachmentAdapter = AttachmentJsonAdapter(Moshi.Builder().build())
        val teaserMediaAdapter = TeaserMediaJsonAdapter(Moshi.Builder().build())
        val rows = ArrayList<SavedBookMarkItem>(cursor.count)
        while (cursor.moveToNext()) {
            fun text(column: String): String? = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            fun number(column: String): Long? = cursor.getColumnIndexOrThrow(column).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
            fun flag(column: String): Boolean? = number(column)?.let { it != 0L }
            rows.add(SavedBookMarkItem(
                text("idBookmark")!!, number("created"), converters.parseSenderItem(text("author"))!!,
                converters.parseSenderItem(text("recipient")), text("targetId")!!, text("targetType")!!,
                text("content"), text("message"), flag("readConfirmation"), flag("wasDeleted") == true,
                number("totalElements") ?: 0L, flag("last"), number("pageable") ?: 0L,
                TimelineItemType.valueOf(text("itemType")!!),
                text("event")?.let { converters.sharedEventDataAdapter.fromJson(it) },
                text("article")?.let { converters.articleTimelineDataAdapter.fromJson(it) },
                text("page")?.let { converters.timelinePageAdapter.fromJson(it) },
                text("workspace")?.let { converters.timelinePageAdapter.fromJson(it) },
                text("advocacy")?.let { converters.advocacyDataAdapter.fromJson(it) },
                text("relevantSharedData")?.let { converters.sharedTargetDataResponseAdapter.fromJson(it) },
                text("targetItemId")!!,
                text("attachment")?.split("±")?.map { attachmentAdapter.fromJson(it) ?: Attachment.EMPTY },
                converters.parseLinkPreviews(text("linkPreviews")), converters.parseVideoPreviews(text("videoPreviews")),
                converters.parseStoryTargetItem(text("storyTarget")), flag("isReadConfirmed"),
                text("teaserTitle"), text("teaserContent"),
                text("teaserMedia")?.split("±")?.map { teaserMediaAdapter.fromJson(it) ?: TeaserMedia("", null, null, null, null) },
                text("surveyLink"), text("surveyButtonText"), text("title"), text("surveyType")))
        }
        return rows
    }
}
