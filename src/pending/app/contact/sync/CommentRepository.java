package app.contact.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import aq.d0_2;
import aq.e0_2;

import b8.j0_2;

import com.quaranix.messenger.android.io.model.receive.AttachmentResponse;
import com.quaranix.messenger.android.io.model.receive.CommentResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.community.LikeCountHandler;

import app.persistence.dao.AbstractEntityDao;
import app.persistence.dao.CommentDao2;
import dao.CommentQueryCallable;
import app.persistence.dao.MemoryEntityDao;

import app.model.Sender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.database.converter.MoshiConverters;

import app.content.u2_2;

/**
 * Reads and writes comments, their senders and attachments in the in-memory database.
 */
public final class CommentRepository implements LikeCountHandler {
    public final CommentDao2 commentDao;
    public final AbstractEntityDao attachmentDao;
    public final MemoryEntityDao senderDao;
    public final CoyoMemoryDatabase database;

    public CommentRepository(CoyoMemoryDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");

        senderDao = database.senderDao();
        commentDao = database.commentDao();
        attachmentDao = database.attachmentDao();
        this.database = database;
    }

    /**
     * Maps the responses to comments, senders and per-comment attachment lists, then writes
     * everything in one transaction. An empty list still opens and commits a transaction with no
     * rows.
     */
    public static void saveCommentResponses(CommentRepository commentRepository,
        List commentResponses) {

        Intrinsics.checkNotNullParameter(commentResponses, "commentResponses");

        ArrayList comments = new ArrayList(
            e0_2.collectionSizeOrDefault(commentResponses, 10));
        for (CommentResponse commentResponse : (List<CommentResponse>) commentResponses) {
            comments.add(commentResponse.toComment());
        }

        // Attachment lists are keyed by comment id in the response order. A duplicate comment id
        // keeps only the last list.
        LinkedHashMap attachments = new LinkedHashMap();
        for (CommentResponse commentResponse2 : (List<CommentResponse>) commentResponses) {
            String id = commentResponse2.getId();
            Iterable attachmentResponses = commentResponse2.getAttachments();
            List attachmentList;
            if (attachmentResponses != null) {
                attachmentList = new ArrayList(
                    e0_2.collectionSizeOrDefault(attachmentResponses, 10));
                for (AttachmentResponse it : (Iterable<AttachmentResponse>) attachmentResponses) {
                    String id2 = commentResponse2.getId();
                    // Each attachment is tied to its parent comment through the comment id.
                    attachmentList.add(it.toAttachment(id2, it.getId()));
                }
            } else {
                attachmentList = d0_2.emptyList();
            }
            attachments.put(id, attachmentList);
        }

        ArrayList senders = new ArrayList(
            e0_2.collectionSizeOrDefault(commentResponses, 10));
        Iterator iterator = commentResponses.iterator();
        while (iterator.hasNext()) {
            SenderItemResponse author = ((CommentResponse) iterator.next()).getAuthor();
            Sender sender;
            if (author == null || (sender = author.toSender()) == null) {
                // A missing author, or one that maps to no sender, is stored as Sender.EMPTY so
                // that senders stays the same length as comments.
                sender = Sender.EMPTY;
            }
            senders.add(sender);
        }

        // When insertComments calls this method, this transaction is nested inside the one
        // insertComments opened.
        commentRepository.database.c();
        try {
            insertAll(commentRepository, comments, senders, attachments);
            commentRepository.database.r();
        } finally {
            commentRepository.database.m();
        }
    }

    public static void insertAll(CommentRepository commentRepository,
        ArrayList comments, ArrayList senders,
        LinkedHashMap attachments) {

        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(senders, "senders");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        // Senders are written before comments, and attachments last.
        commentRepository.senderDao.insertAll(senders);
        commentRepository.commentDao.insertAll(comments);
        for (String key : (Set<String>) attachments.keySet()) {
            List attachmentList = (List) attachments.get(key);
            // A missing list is skipped; an empty one is passed to insertAll as is.
            if (attachmentList != null) {
                commentRepository.attachmentDao.insertAll(attachmentList);
            }
        }
    }

    @Override
    public final int updateLikeCount(String id, LikeCountResponse likes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(likes, "likes");
        return commentDao.updateLikeCount(id, likes);
    }

    /**
     * Returns the number of rows removed, which is 0 when no comment has that target.
     */
    public final int deleteByTargetId(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        CommentDao2 dao = commentDao;
        b8.e0_2 db = dao.db;
        db.b();
        SharedSQLiteStatement deleteStatement = dao.deleteByTargetIdStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (targetId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, targetId);
        }
        int deleted;
        try {
            db.c();
            try {
                deleted = statement.executeUpdateDelete();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            deleteStatement.release(statement);
        }
        return deleted;
    }

    public final void deleteComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        CommentDao2 dao = commentDao;
        b8.e0_2 db = dao.db;
        db.b();
        SharedSQLiteStatement deleteStatement = dao.deleteByIdStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (commentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, commentId);
        }
        try {
            db.c();
            try {
                statement.executeUpdateDelete();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    /**
     * Returns null when no row has that id. If several rows match, only the first is read.
     */
    public final Comment getComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        CommentDao2 dao = commentDao;
        MoshiConverters converters = dao.converters;
        TreeMap queryPool = j0_2.p0;
        // Every column index is looked up by name, so a reordered schema still maps correctly.
        j0_2 query = mi.l_2.I(1, "SELECT * FROM comment WHERE id = ?");
        if (commentId == null) {
            query.B(1);
        } else {
            query.t(1, commentId);
        }
        b8.e0_2 db = dao.db;
        db.b();
        Cursor cursor = u2_2.X(db, query, false);
        Comment comment;
        try {
            int idIndex = ti.e_2.p(cursor, "id");
            int targetIdIndex = ti.e_2.p(cursor, "targetId");
            int targetTypeNameIndex = ti.e_2.p(cursor, "targetTypeName");
            int senderIdIndex = ti.e_2.p(cursor, "senderId");
            int createdIndex = ti.e_2.p(cursor, "created");
            int modifiedIndex = ti.e_2.p(cursor, "modified");
            int messageIndex = ti.e_2.p(cursor, "message");
            int editedIndex = ti.e_2.p(cursor, "edited");
            int removedIndex = ti.e_2.p(cursor, "removed");
            int isReportedIndex = ti.e_2.p(cursor, "isReported");
            int permissionsIndex = ti.e_2.p(cursor, "permissions");
            int subCommentCountIndex = ti.e_2.p(cursor, "subCommentCount");
            int likeCountResponseIndex = ti.e_2.p(cursor, "likeCountResponse");
            int subscriptionTokenIndex = ti.e_2.p(cursor, "subscriptionToken");
            int parentIdIndex = ti.e_2.p(cursor, "parentId");
            int subscribedForNotificationsIndex = ti.e_2.p(cursor, "subscribedForNotifications");
            int translatedMessageIndex = ti.e_2.p(cursor, "translatedMessage");
            int isTranslationDisplayedIndex = ti.e_2.p(cursor, "isTranslationDisplayed");
            int isTranslatableIndex = ti.e_2.p(cursor, "isTranslatable");
            boolean moveToFirst = cursor.moveToFirst();
            String absent = null;
            comment = null;
            if (moveToFirst) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String targetId = cursor.isNull(targetIdIndex) ? null : cursor.getString(targetIdIndex);
                String targetTypeName;
                if (cursor.isNull(targetTypeNameIndex)) {
                    targetTypeName = null;
                } else {
                    targetTypeName = cursor.getString(targetTypeNameIndex);
                }
                // valueOf throws if the stored name is not a TargetTypeEnum constant.
                TargetTypeEnum targetType = targetTypeName != null ? TargetTypeEnum.valueOf(targetTypeName) : null;
                String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                // created and modified are read as raw longs, so a NULL column reads as 0.
                long created = cursor.getLong(createdIndex);
                long modified = cursor.getLong(modifiedIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                Integer editedValue;
                if (cursor.isNull(editedIndex)) {
                    editedValue = null;
                } else {
                    editedValue = cursor.getInt(editedIndex);
                }
                // Nullable boolean columns keep null as a third state: 0 is false, any other value
                // is true.
                Boolean edited = editedValue == null ? null : Boolean.valueOf(editedValue.intValue() != 0);
                boolean removed = cursor.getInt(removedIndex) != 0;
                Integer isReportedValue;
                if (cursor.isNull(isReportedIndex)) {
                    isReportedValue = null;
                } else {
                    isReportedValue = cursor.getInt(isReportedIndex);
                }
                Boolean isReported = isReportedValue == null ? null : Boolean.valueOf(isReportedValue.intValue() != 0);
                PermissionsResponse permissions = converters.toPermissionsResponse(
                    cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                Integer subCommentCount = cursor.isNull(subCommentCountIndex) ? null
                    : Integer.valueOf(cursor.getInt(subCommentCountIndex));
                LikeCountResponse likeCountResponse = converters.toLikeCountResponse(
                    cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex));
                String subscriptionToken;
                if (cursor.isNull(subscriptionTokenIndex)) {
                    subscriptionToken = null;
                } else {
                    subscriptionToken = cursor.getString(subscriptionTokenIndex);
                }
                String parentId;
                if (cursor.isNull(parentIdIndex)) {
                    parentId = null;
                } else {
                    parentId = cursor.getString(parentIdIndex);
                }
                boolean subscribedForNotifications;
                if (cursor.getInt(subscribedForNotificationsIndex) != 0) {
                    subscribedForNotifications = true;
                } else {
                    subscribedForNotifications = false;
                }
                String translatedMessage = !cursor.isNull(translatedMessageIndex)
                    ? cursor.getString(translatedMessageIndex) : absent;
                boolean isTranslationDisplayed = cursor.getInt(isTranslationDisplayedIndex) != 0;
                boolean isTranslatable = cursor.getInt(isTranslatableIndex) != 0;
                comment = new Comment(id, targetId, targetType, senderId, created, modified, message, edited,
                    removed, isReported, permissions, subCommentCount, likeCountResponse, subscriptionToken,
                    parentId, subscribedForNotifications, translatedMessage, isTranslationDisplayed,
                    isTranslatable);
            }
        } finally {
            // The cursor is closed and the query is released even when mapping throws.
            cursor.close();
            query.r0();
        }
        return comment;
    }

    /**
     * Counts comments on one target, matching the stored enum name. The result is 0 when the
     * cursor has no row.
     */
    public final int countComments(String targetId, TargetTypeEnum targetType) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        CommentDao2 dao = commentDao;
        TreeMap queryPool = j0_2.p0;
        j0_2 query = mi.l_2.I(2, "SELECT COUNT(*) FROM comment WHERE targetId = ? AND targetTypeName = ?");
        if (targetId == null) {
            query.B(1);
        } else {
            query.t(1, targetId);
        }
        Intrinsics.checkNotNullParameter(targetType, "targetTypeEnum");
        String targetTypeName = targetType.name();
        if (targetTypeName == null) {
            query.B(2);
        } else {
            query.t(2, targetTypeName);
        }
        b8.e0_2 db = dao.db;
        db.b();
        int noRows = 0;
        Cursor cursor = u2_2.X(db, query, false);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : noRows;
        } finally {
            cursor.close();
            query.r0();
        }
    }

    /**
     * Suspends until the query runs; the result type is defined by CommentQueryCallable. The
     * signal lets the query stop if the coroutine is cancelled.
     */
    public final Object getLikeCount(String commentId, Continuation continuation) {
        CommentDao2 dao = commentDao;
        TreeMap queryPool = j0_2.p0;
        j0_2 query = mi.l_2.I(1, "SELECT likeCountResponse FROM comment WHERE id = ?");
        if (commentId == null) {
            query.B(1);
        } else {
            query.t(1, commentId);
        }
        CancellationSignal signal = new CancellationSignal();
        CommentQueryCallable callable = new CommentQueryCallable(dao, query, 1);
        return ri.a_2.q(dao.db, false, signal, callable, continuation);
    }

    /**
     * Opens the outer transaction so the nested save either commits all rows or none.
     */
    public final void insertComments(List comments) {
        b8.e0_2 db = this.database;
        db.c();
        try {
            saveCommentResponses(this, comments);
            db.r();
        } finally {
            db.m();
        }
    }

    public final void updateMessageTranslated(String id, String messageTranslated) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(messageTranslated, "messageTranslated");
        CommentDao2 dao = commentDao;
        b8.e0_2 db = dao.db;
        db.b();
        SharedSQLiteStatement updateStatement = dao.updateTranslatedMessageStatement;
        SupportSQLiteStatement statement = updateStatement.acquire();
        // messageTranslated binds to the first placeholder and id to the second; swapping them
        // would write the id into the text column.
        if (messageTranslated == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, messageTranslated);
        }
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        try {
            db.c();
            try {
                statement.executeUpdateDelete();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            updateStatement.release(statement);
        }
    }

    /**
     * Despite its name, isTranslatable supplies the value stored by the translation-displayed
     * statement, written as 1 or 0.
     */
    public final void updateTranslationDisplayed(String id, boolean isTranslatable) {
        Intrinsics.checkNotNullParameter(id, "id");
        CommentDao2 dao = commentDao;
        b8.e0_2 db = dao.db;
        db.b();
        SharedSQLiteStatement updateStatement = dao.updateTranslationDisplayedStatement;
        SupportSQLiteStatement statement = updateStatement.acquire();
        statement.bindLong(1, (long) (isTranslatable ? 1 : 0));
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        try {
            db.c();
            try {
                statement.executeUpdateDelete();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            updateStatement.release(statement);
        }
    }
}
