package app.persistence.dao;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contact.sync.CommentAttachmentSender;
import app.database.converter.MoshiConverters;
import app.paging.BookmarkOwner;
import app.stories.ui2.CommunityInsertAdapter;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import java.util.List;

/**
 * DAO of the memory database's comment table, written from its callers (CommentRepository and
 * CommentLoader): the comment insert, the like count update and the statements that the
 * repository binds itself. Its callers name the database db and database.
 */
public final class CommentDao2 {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final MoshiConverters converters = new MoshiConverters();
    public final CommunityInsertAdapter insertAdapter;
    public final CommentStatement updateLikeCountStatement;
    public final CommentStatement updateTranslatedMessageStatement;
    public final CommentStatement updateTranslationDisplayedStatement;
    public final CommentStatement deleteByIdStatement;
    public final CommentStatement deleteByTargetIdStatement;
    public final CommentDeleteUpdateAdapter updateAdapter;

    public CommentDao2(RoomDatabase database) {
        this.db = database;
        this.database = database;
        this.insertAdapter = new CommunityInsertAdapter(this, database, 30);
        this.updateLikeCountStatement = new CommentStatement(database, 0);
        this.updateTranslatedMessageStatement = new CommentStatement(database, 1);
        this.updateTranslationDisplayedStatement = new CommentStatement(database, 2);
        this.deleteByIdStatement = new CommentStatement(database, 3);
        this.deleteByTargetIdStatement = new CommentStatement(database, 4);
        this.updateAdapter = new CommentDeleteUpdateAdapter(this, database, 1);
    }

    /** Inserts the comments in one transaction; a comment whose id is stored already is skipped (-1). */
    public final List insertAll(List comments) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List ids = this.insertAdapter.insertAndReturnIdsList(comments);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores the like count (as JSON) of one comment; returns the rows changed. */
    public final int updateLikeCount(String id, LikeCountResponse likes) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateLikeCountStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, this.converters.serializeLikeCount(likes));
        CommunityInsertAdapter.bindText(statement, 2, id);
        try {
            this.database.beginTransaction();
            try {
                int rows = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return rows;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateLikeCountStatement.release(statement);
        }
    }

    /** Writes every column of a stored comment (found by id); returns the rows changed. */
    public final int update(Comment comment) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int rows = this.updateAdapter.handle(comment);
            this.database.setTransactionSuccessful();
            return rows;
        } finally {
            this.database.endTransaction();
        }
    }

    /** The comments on one target (its type stored by enum name), oldest first, with sender and attachments, paged. */
    public final DataSource.Factory<Integer, CommentAttachmentSender> commentsTargetId(TargetTypeEnum targetType, String targetId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM comment WHERE targetTypeName = ? AND targetId = ? ORDER BY created ASC", 2);
        statement.bindString(1, targetType.name());
        statement.bindString(2, targetId);
        return (DataSource.Factory) new BookmarkOwner(this, database, statement, 3, "sender", "attachment", "comment");
    }

    /** The comment with this id, with sender and attachments, as a paged source (one row at most). */
    public final DataSource.Factory<Integer, CommentAttachmentSender> commentsId(String id) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM comment WHERE id = ?", 1);
        statement.bindString(1, id);
        return (DataSource.Factory) new BookmarkOwner(this, database, statement, 4, "sender", "attachment", "comment");
    }
}
