package app.persistence.dao;

import android.database.Cursor;

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.database.converter.MoshiConverters;
import b8.e0_2;
import b8.j0_2;
import ti.e_2;
import app.content.u2_2;

import java.util.concurrent.Callable;

/**
 * Runs one read query against the database and maps the first row, or returns null when the query
 * yields no rows. The id picks which query shape is expected.
 */
public final class CommentLoader implements Callable {
    // 0 loads a single comment, any other value loads only its like count
    public final int id;
    /**
     * Bound query. Its release through r0 happens in call for the like-count variant but in
     * finalize for the single-comment variant.
     */
    public final j0_2 signal;
    public final CommentDao2 store;

    public CommentLoader(CommentDao2 dao, j0_2 query, int id) {
        this.id = id;
        this.store = dao;
        this.signal = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Copies the fields into locals so each branch reads them once.
        int id = this.id;
        j0_2 query = this.signal;
        CommentDao2 dao = this.store;
        // Stays false unless a row is found with a non-zero subscription flag.
        boolean subscribedForNotifications = false;
        switch (id) {
            case 0: {
                e0_2 database = dao.database;
                MoshiConverters converters = dao.converters;
                // Third argument false: the cursor is not wrapped for cancellation.
                Cursor cursor = u2_2.X(database, query, false);
                Comment comment = null;
                try {
                    // Column positions are looked up by name, so the query's column order does not
                    // matter, but every named column has to be present in the result.
                    int idIndex = e_2.p(cursor, "id");
                    int targetIdIndex = e_2.p(cursor, "targetId");
                    int targetTypeNameIndex = e_2.p(cursor, "targetTypeName");
                    int senderIdIndex = e_2.p(cursor, "senderId");
                    int createdIndex = e_2.p(cursor, "created");
                    int modifiedIndex = e_2.p(cursor, "modified");
                    int messageIndex = e_2.p(cursor, "message");
                    int editedIndex = e_2.p(cursor, "edited");
                    int removedIndex = e_2.p(cursor, "removed");
                    int isReportedIndex = e_2.p(cursor, "isReported");
                    int permissionsIndex = e_2.p(cursor, "permissions");
                    int subCommentCountIndex = e_2.p(cursor, "subCommentCount");
                    int likeCountResponseIndex = e_2.p(cursor, "likeCountResponse");
                    int subscriptionTokenIndex = e_2.p(cursor, "subscriptionToken");
                    int parentIdIndex = e_2.p(cursor, "parentId");
                    int subscribedForNotificationsIndex = e_2.p(cursor, "subscribedForNotifications");
                    int translatedMessageIndex = e_2.p(cursor, "translatedMessage");
                    int isTranslationDisplayedIndex = e_2.p(cursor, "isTranslationDisplayed");
                    int isTranslatableIndex = e_2.p(cursor, "isTranslatable");
                    // Only the first row is used. Any further rows are ignored, and with no rows
                    // the result is null.
                    if (cursor.moveToFirst()) {
                        String commentId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String targetId = cursor.isNull(targetIdIndex) ? null : cursor.getString(targetIdIndex);
                        String targetTypeName = cursor.isNull(targetTypeNameIndex) ? null : cursor.getString(targetTypeNameIndex);
                        // A null-check on the converters field; the enum is parsed inline instead
                        // of through it.
                        converters.getClass();
                        // valueOf throws IllegalArgumentException when the stored name has no
                        // matching constant. A null column stays null.
                        TargetTypeEnum targetType = targetTypeName != null ? TargetTypeEnum.valueOf(targetTypeName) : null;
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        // created and modified are read as primitives, so a NULL column becomes 0.
                        long created = cursor.getLong(createdIndex);
                        long modified = cursor.getLong(modifiedIndex);
                        String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                        // edited and isReported keep three states: NULL maps to null, 0 to false,
                        // and any other integer to true.
                        Integer editedValue = cursor.isNull(editedIndex) ? null : Integer.valueOf(cursor.getInt(editedIndex));
                        Boolean edited = editedValue != null ? Boolean.valueOf(editedValue.intValue() != 0) : null;
                        // removed, subscribedForNotifications and the translation flags are
                        // non-null columns, where NULL would read as false.
                        boolean removed = cursor.getInt(removedIndex) != 0;
                        Integer reportedValue = cursor.isNull(isReportedIndex) ? null : Integer.valueOf(cursor.getInt(isReportedIndex));
                        Boolean isReported = reportedValue != null ? Boolean.valueOf(reportedValue.intValue() != 0) : null;
                        String permissionsJson = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        // Permissions and like count are stored as JSON text and parsed by the
                        // converters. A null column is passed through to the parser as null.
                        PermissionsResponse permissions = converters.parsePermissions(permissionsJson);
                        Integer subCommentCount = cursor.isNull(subCommentCountIndex) ? null : Integer.valueOf(cursor.getInt(subCommentCountIndex));
                        String likeCountJson = cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex);
                        LikeCountResponse likeCount = converters.parseLikeCount(likeCountJson);
                        String subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                        String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                        if (cursor.getInt(subscribedForNotificationsIndex) != 0) {
                            subscribedForNotifications = true;
                        }
                        comment = new Comment(commentId, targetId, targetType, senderId, created, modified, message, edited, removed, isReported, permissions, subCommentCount, likeCount, subscriptionToken, parentId, subscribedForNotifications, cursor.isNull(translatedMessageIndex) ? null : cursor.getString(translatedMessageIndex), cursor.getInt(isTranslationDisplayedIndex) != 0, cursor.getInt(isTranslatableIndex) != 0);
                    }
                    return comment;
                } finally {
                    // Closing in finally releases the cursor even when parsing throws.
                    cursor.close();
                }
            }
            default: {
                // Like-count query. It reads a single column by position 0, so the query must
                // select the JSON column first.
                Cursor cursor = u2_2.X(dao.database, query, false);
                LikeCountResponse likeCount = null;
                try {
                    if (cursor.moveToFirst()) {
                        String likeCountJson = cursor.isNull(0) ? null : cursor.getString(0);
                        MoshiConverters converters = dao.converters;
                        LikeCountResponse parsedLikeCount = converters.parseLikeCount(likeCountJson);
                        // A null parse result leaves the return value null.
                        if (parsedLikeCount != null) {
                            likeCount = parsedLikeCount;
                        }
                    }
                    return likeCount;
                } finally {
                    cursor.close();
                    // This variant releases its query right after the read, so the loader is
                    // single-use.
                    query.r0();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only the single-comment variant releases the query here. The like-count variant has
        // already done so in call and falls through to the default finalizer instead.
        switch (this.id) {
            case 0:
                this.signal.r0();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
