package app.persistence.dao;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.database.converter.MoshiConverters;

/**
 * Builds either the delete or the full-row update statement for comment, with variant fixed at
 * construction.
 */
public final class CommentDeleteUpdateAdapter extends av.a_2 {
    // 0 deletes a comment, any other value updates it.
    public final int variant;
    public final CommentDao2 dao;

    public CommentDeleteUpdateAdapter(CommentDao2 dao, b8.e0_2 database, int variant) {
        // The 0 is passed through to av.a_2 unchanged.
        super(database, 0);
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final String d() {
        switch (variant) {
            case 0:
                // Only parameter 1, the comment id, is bound for this statement.
                return "DELETE FROM `comment` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `comment` SET `id` = ?,`targetId` = ?,`targetTypeName` = ?,`senderId` = ?,`created` = ?,`modified` = ?,`message` = ?,`edited` = ?,`removed` = ?,`isReported` = ?,`permissions` = ?,`subCommentCount` = ?,`likeCountResponse` = ?,`subscriptionToken` = ?,`parentId` = ?,`subscribedForNotifications` = ?,`translatedMessage` = ?,`isTranslationDisplayed` = ?,`isTranslatable` = ? WHERE `id` = ?";
        }
    }

    /**
     * Both branches run the same call; bindNonNull switches on variant itself, so the binding
     * always matches the SQL from d().
     */
    @Override
    public final void g(h8.h_2 statement, Object obj) {
        switch (variant) {
            case 0:
                bindNonNull(statement, (Comment) obj);
                return;
            default:
                bindNonNull(statement, (Comment) obj);
                return;
        }
    }

    /**
     * Parameter numbers must follow the column order in the UPDATE text exactly; adding a column
     * means renumbering every later bind.
     */
    public final void bindNonNull(h8.h_2 statement, Comment comment) {
        switch (this.variant) {
            case 0:
                {
                    String commentId = comment.commentId;
                    if (commentId == null) {
                        statement.B(1);
                    } else {
                        statement.t(1, commentId);
                    }
                    return;
                }
            default:
                {
                    String commentId = comment.commentId;
                    if (commentId == null) {
                        statement.B(1);
                    } else {
                        statement.t(1, commentId);
                    }
                    String targetId = comment.targetId;
                    if (targetId == null) {
                        statement.B(2);
                    } else {
                        statement.t(2, targetId);
                    }
                    CommentDao2 dao = this.dao;
                    TargetTypeEnum targetTypeEnum = comment.targetTypeName;
                    // name() is never null, so parameter 3 always gets the enum name; a null
                    // targetTypeName throws here before anything is written.
                    String targetTypeName = targetTypeEnum.name();
                    if (targetTypeName == null) {
                        statement.B(3);
                    } else {
                        statement.t(3, targetTypeName);
                    }
                    String senderId = comment.senderId;
                    if (senderId == null) {
                        statement.B(4);
                    } else {
                        statement.t(4, senderId);
                    }
                    statement.W(5, comment.created);
                    statement.W(6, comment.modified);
                    String message = comment.message;
                    if (message == null) {
                        statement.B(7);
                    } else {
                        statement.t(7, message);
                    }
                    // Nullable Booleans become 1, 0 or SQL NULL, so an unknown flag stays distinct
                    // from false.
                    Integer reported = null;
                    Boolean edited = comment.edited;
                    Integer editedValue;
                    if (edited == null) {
                        editedValue = null;
                    } else {
                        editedValue = edited.booleanValue() ? 1 : 0;
                    }
                    if (editedValue == null) {
                        statement.B(8);
                    } else {
                        statement.W(8, editedValue.intValue());
                    }
                    // Primitive booleans are always stored as 1 or 0.
                    statement.W(9, (long) (comment.removed ? 1 : 0));
                    Boolean isReported = comment.isReported;
                    if (isReported != null) {
                        reported = isReported.booleanValue() ? 1 : 0;
                    }
                    if (reported == null) {
                        statement.B(10);
                    } else {
                        statement.W(10, reported.intValue());
                    }
                    // The converters are taken from the owning DAO, so permissions and like counts
                    // are encoded the same way as on insert.
                    MoshiConverters converters = dao.converters;
                    String permissions = converters.fromPermissions(comment.permissions);
                    if (permissions == null) {
                        statement.B(11);
                    } else {
                        statement.t(11, permissions);
                    }
                    Integer subCommentCount = comment.subCommentCount;
                    if (subCommentCount == null) {
                        statement.B(12);
                    } else {
                        statement.W(12, subCommentCount.intValue());
                    }
                    String likeCountResponse = converters.fromLikeCountResponse(comment.likeCountResponse);
                    if (likeCountResponse == null) {
                        statement.B(13);
                    } else {
                        statement.t(13, likeCountResponse);
                    }
                    String subscriptionToken = comment.subscriptionToken;
                    if (subscriptionToken == null) {
                        statement.B(14);
                    } else {
                        statement.t(14, subscriptionToken);
                    }
                    String parentId = comment.parentId;
                    if (parentId == null) {
                        statement.B(15);
                    } else {
                        statement.t(15, parentId);
                    }
                    statement.W(16, (long) (comment.subscribedForNotifications ? 1 : 0));
                    String translatedMessage = comment.translatedMessage;
                    if (translatedMessage == null) {
                        statement.B(17);
                    } else {
                        statement.t(17, translatedMessage);
                    }
                    statement.W(18, (long) (comment.isTranslationDisplayed ? 1 : 0));
                    statement.W(19, (long) (comment.isTranslatable ? 1 : 0));
                    // Parameter 20 is the WHERE key, bound again from the same id as parameter 1,
                    // so the row is found by its current id.
                    String whereId = comment.commentId;
                    if (whereId == null) {
                        statement.B(20);
                    } else {
                        statement.t(20, whereId);
                    }
                    return;
                }
        }
    }
}
