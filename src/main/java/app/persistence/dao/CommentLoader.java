/*
 * Runs one prepared Room query on whichever thread invokes call, and maps the first row of the
 * result into either a full Comment or only a parsed like count, depending on the mode number
 * fixed at construction. The DAO supplies the database handle and the JSON converters, and the
 * query arrives with its arguments already bound. In like-count mode the query is released at the
 * end of call. In mode 0 it is released only when the loader is finalized.
 */
package app.persistence.dao;

import android.database.Cursor;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.database.converter.MoshiConverters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * call returns a plain Object, so callers cast it to Comment or LikeCountResponse according to the
 * mode. Either result can be null.
 */
public final class CommentLoader implements Callable {
    // 0 loads a single comment, any other value loads only its like count
    public final int id;
    public final RoomSQLiteQuery signal;
    /**
     * Source of the database handle and of the converters that turn stored JSON text into objects.
     */
    public final CommentDao2 store;

    public CommentLoader(CommentDao2 dao, RoomSQLiteQuery query, int id) {
        this.id = id;
        this.store = dao;
        this.signal = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int id = this.id;
        RoomSQLiteQuery query = this.signal;
        CommentDao2 dao = this.store;
        // Starts false, so a row holding 0 in subscribedForNotifications, or an empty result,
        // leaves it false. Only a nonzero value sets it true.
        boolean subscribedForNotifications = false;
        switch (id) {
            case 0: {
                RoomDatabase database = dao.database;
                MoshiConverters converters = dao.converters;
                // No cursor copy is requested and no cancellation signal is passed. The cursor is
                // closed in the matching finally.
                Cursor cursor = DBUtil.query(database, query, false, null);
                Comment comment = null;
                try {
                    // All nineteen column indexes are looked up by name before any row is read. A
                    // result that lacks any of these names throws here, even when it has no rows.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                    int targetTypeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetTypeName");
                    int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                    int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                    int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int editedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edited");
                    int removedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removed");
                    int isReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                    int subCommentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCommentCount");
                    int likeCountResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
                    int subscriptionTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int subscribedForNotificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                    int translatedMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedMessage");
                    int isTranslationDisplayedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslationDisplayed");
                    int isTranslatableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
                    // Only the first row is mapped and any further rows are ignored. An empty
                    // result leaves comment null.
                    if (cursor.moveToFirst()) {
                        String commentId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String targetId = cursor.isNull(targetIdIndex) ? null : cursor.getString(targetIdIndex);
                        String targetTypeName = cursor.isNull(targetTypeNameIndex) ? null : cursor.getString(targetTypeNameIndex);
                        // converters.getClass() has no effect beyond throwing NullPointerException
                        // when converters is null. A stored name that matches no TargetTypeEnum
                        // constant makes valueOf throw IllegalArgumentException.
                        converters.getClass();
                        TargetTypeEnum targetType = targetTypeName != null ? TargetTypeEnum.valueOf(targetTypeName) : null;
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        // created, modified and removed are read without a null check, unlike the
                        // nullable columns around them.
                        long created = cursor.getLong(createdIndex);
                        long modified = cursor.getLong(modifiedIndex);
                        String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        // A nullable flag stored as an integer: NULL stays null, 0 becomes FALSE,
                        // and any other value, such as 1, becomes TRUE. isReported below follows
                        // the same rule.
                        Integer editedValue = cursor.isNull(editedIndex) ? null : Integer.valueOf(cursor.getInt(editedIndex));
                        Boolean edited = editedValue != null ? Boolean.valueOf(editedValue.intValue() != 0) : null;
                        boolean removed = cursor.getInt(removedIndex) != 0;
                        Integer reportedValue = cursor.isNull(isReportedIndex) ? null : Integer.valueOf(cursor.getInt(isReportedIndex));
                        Boolean isReported = reportedValue != null ? Boolean.valueOf(reportedValue.intValue() != 0) : null;
                        String permissionsJson = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        // permissions and likeCountResponse hold JSON text. When the column is
                        // NULL, null is passed straight to the converter.
                        PermissionsResponse permissions = converters.parsePermissions(permissionsJson);
                        Integer subCommentCount = cursor.isNull(subCommentCountIndex) ? null : Integer.valueOf(cursor.getInt(subCommentCountIndex));
                        String likeCountJson = cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex);
                        LikeCountResponse likeCount = converters.parseLikeCount(likeCountJson);
                        String subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        if (cursor.getInt(subscribedForNotificationsIndex) != 0) {
                            subscribedForNotifications = true;
                        }
                        // Argument order must match the Comment constructor exactly. For
                        // isTranslationDisplayed and isTranslatable, 0 means false and any other
                        // value means true.
                        comment = new Comment(commentId, targetId, targetType, senderId, created, modified, message, edited, removed, isReported, permissions, subCommentCount, likeCount, subscriptionToken, parentId, subscribedForNotifications, cursor.isNull(translatedMessageIndex) ? null : cursor.getString(translatedMessageIndex), cursor.getInt(isTranslationDisplayedIndex) != 0, cursor.getInt(isTranslatableIndex) != 0);
                    }
                    return comment;
                } finally {
                    cursor.close();
                }
            }
            default: {
                // This mode looks up no column names. It reads column 0 by position, so its query
                // must select the like-count JSON first.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                LikeCountResponse likeCount = null;
                try {
                    if (cursor.moveToFirst()) {
                        String likeCountJson = cursor.isNull(0) ? null : cursor.getString(0);
                        MoshiConverters converters = dao.converters;
                        LikeCountResponse parsedLikeCount = converters.parseLikeCount(likeCountJson);
                        // A null converter result leaves likeCount null, so the caller gets null
                        // both for an empty result and whenever the converter returns null.
                        if (parsedLikeCount != null) {
                            likeCount = parsedLikeCount;
                        }
                    }
                    return likeCount;
                } finally {
                    // The cursor is closed and the query released here even if parsing throws.
                    // After this the query must not be run again.
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * Mode 0 does not release its query inside call, so the release happens here when the loader
     * is finalized. Other modes have already released the query in call and defer to
     * Object.finalize.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.id) {
            case 0:
                this.signal.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
