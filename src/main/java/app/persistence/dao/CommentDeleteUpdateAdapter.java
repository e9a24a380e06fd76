/*
 * Binds Comment objects to one of two SQL statements chosen by variant: variant 0 deletes the row
 * whose id matches the comment's id, and any other value rewrites all nineteen columns of the
 * matching row. Room asks createQuery for the SQL and calls bind for each entity. bind casts the
 * entity to Comment and hands it to bindNonNull, which fills the placeholders by position. The
 * update path reads the DAO's converters to turn permissions and like counts into strings.
 * Placeholder numbers in bindNonNull must match the column order in the UPDATE text exactly.
 */
package app.persistence.dao;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.database.converter.MoshiConverters;

public final class CommentDeleteUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    // 0 deletes a comment, any other value updates it.
    public final int variant;
    /**
     * Only the update path reads it, for its converters.
     */
    public final CommentDao2 dao;

    public CommentDeleteUpdateAdapter(CommentDao2 dao, androidx.room.RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // One placeholder, filled with the comment's id in bindNonNull's case 0.
                return "DELETE FROM `comment` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT makes SQLite stop this statement and undo its changes on a
                // constraint conflict. There are twenty placeholders: the nineteen SET columns,
                // then the id in the WHERE clause at position 20.
                return "UPDATE OR ABORT `comment` SET `id` = ?,`targetId` = ?,`targetTypeName` = ?,`senderId` = ?,`created` = ?,`modified` = ?,`message` = ?,`edited` = ?,`removed` = ?,`isReported` = ?,`permissions` = ?,`subCommentCount` = ?,`likeCountResponse` = ?,`subscriptionToken` = ?,`parentId` = ?,`subscribedForNotifications` = ?,`translatedMessage` = ?,`isTranslationDisplayed` = ?,`isTranslatable` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        switch (variant) {
            case 0:
                bindNonNull(statement, (Comment) obj);
                return;
            default:
                bindNonNull(statement, (Comment) obj);
                return;
        }
    }

    public final void bindNonNull(androidx.sqlite.db.SupportSQLiteStatement statement, Comment comment) {
        switch (this.variant) {
            case 0:
                {
                    // A null id binds NULL, and in SQL `id = NULL` matches no row, so nothing is
                    // deleted.
                    String commentId = comment.getId();
                    if (commentId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, commentId);
                    }
                    return;
                }
            default:
                {
                    // The id is bound here at 1 and again at 20, so the SET writes the same id
                    // back onto the row that WHERE finds.
                    String commentId = comment.getId();
                    if (commentId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, commentId);
                    }
                    String targetId = comment.targetId;
                    if (targetId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, targetId);
                    }
                    CommentDao2 dao = this.dao;
                    // targetTypeName must be non-null because name() is called on it directly; the
                    // constant's name is the text stored, so renaming a constant changes what
                    // later rows store.
                    TargetTypeEnum targetTypeEnum = comment.targetTypeName;
                    String targetTypeName = targetTypeEnum.name();
                    if (targetTypeName == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, targetTypeName);
                    }
                    String senderId = comment.getSenderId();
                    if (senderId == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, senderId);
                    }
                    // created and modified are primitive longs, bound with no null case.
                    statement.bindLong(5, comment.created);
                    statement.bindLong(6, comment.modified);
                    String message = comment.message;
                    if (message == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, message);
                    }
                    // Nullable Booleans map three ways: true to 1, false to 0, null to NULL.
                    // edited and isReported follow this rule, while removed and the flags at 16,
                    // 18 and 19 are primitive and always bind 1 or 0.
                    Integer reported = null;
                    Boolean edited = comment.edited;
                    Integer editedValue;
                    if (edited == null) {
                        editedValue = null;
                    } else {
                        editedValue = edited.booleanValue() ? 1 : 0;
                    }
                    if (editedValue == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, editedValue.intValue());
                    }
                    statement.bindLong(9, (long) (comment.removed ? 1 : 0));
                    Boolean isReported = comment.isReported;
                    if (isReported != null) {
                        reported = isReported.booleanValue() ? 1 : 0;
                    }
                    if (reported == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindLong(10, reported.intValue());
                    }
                    // Permissions and the like count response become strings through the DAO's
                    // converters; a null string from either binds NULL.
                    MoshiConverters converters = dao.converters;
                    String permissions = converters.serializePermissions(comment.getPermissions());
                    if (permissions == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, permissions);
                    }
                    // A non-null count binds through intValue, widened to long; null binds NULL.
                    Integer subCommentCount = comment.subCommentCount;
                    if (subCommentCount == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindLong(12, subCommentCount.intValue());
                    }
                    String likeCountResponse = converters.serializeLikeCount(comment.likeCountResponse);
                    if (likeCountResponse == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, likeCountResponse);
                    }
                    String subscriptionToken = comment.subscriptionToken;
                    if (subscriptionToken == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, subscriptionToken);
                    }
                    String parentId = comment.parentId;
                    if (parentId == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, parentId);
                    }
                    statement.bindLong(16, (long) (comment.getSubscribedForNotifications() ? 1 : 0));
                    String translatedMessage = comment.translatedMessage;
                    if (translatedMessage == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, translatedMessage);
                    }
                    statement.bindLong(18, (long) (comment.isTranslationDisplayed ? 1 : 0));
                    statement.bindLong(19, (long) (comment.isTranslatable ? 1 : 0));
                    // Read again for the WHERE clause; if no stored row has this id, the UPDATE
                    // changes nothing.
                    String whereId = comment.getId();
                    if (whereId == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, whereId);
                    }
                    return;
                }
        }
    }
}
