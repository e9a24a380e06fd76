package app.paging;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.persistence.dao.BookmarkQueryLoader;
import app.persistence.dao.ContactDao;
import app.persistence.dao.ContactQueryCallable;
import app.persistence.dao.PendingItemDao;
import app.persistence.dao.PendingChangeDao;
import app.model.Like;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Paged source of a DAO's raw query (SQL without bound arguments): each page is read with LIMIT and OFFSET, and the source is
 * invalidated when a table that the rows come from changes. kind picks the DAO and the row
 * mapping (4: ContactDao, contacts; 6: PendingItemDao, likes, whose query binds its arguments; 8: PendingChangeDao, the new
 * colleagues' contacts, whose query binds its time).
 * Built with a database and its tables, kind is BookmarkQueryLoader's row kind instead, and each
 * source is a BookmarkQueryLoader over the query, reading its converters from dao through this factory.
 */
public final class BookmarkOwner extends DataSource.Factory<Integer, Object> {
    public final Object dao;
    public final SupportSQLiteQuery query;
    public final int kind;
    public final RoomDatabase database;
    public final String[] tables;

    public BookmarkOwner(Object dao, SupportSQLiteQuery query, int kind) {
        this(dao, null, query, kind);
    }

    public BookmarkOwner(Object dao, RoomDatabase database, SupportSQLiteQuery query, int kind, String... tables) {
        this.dao = dao;
        this.database = database;
        this.query = query;
        this.kind = kind;
        this.tables = tables;
    }

    @Override
    public final DataSource<Integer, Object> create() {
        if (this.database != null) {
            return new BookmarkQueryLoader(this, this.database, this.query, this.tables, this.kind);
        }
        if (this.kind == 6) {
            PendingItemDao likeDao = (PendingItemDao) this.dao;
            return new LimitOffsetDataSource<Object>(likeDao.database, this.query, false, "likesEntity") {
                @Override
                protected List<Object> convertRows(Cursor cursor) {
                    List<Object> rows = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        rows.add(readLike(likeDao, cursor));
                    }
                    return rows;
                }
            };
        }
        if (this.kind == 8) {
            // The new colleagues' contacts (NewColleaguesFactory's join of newColleagues and contact), read as ContactDao reads them.
            PendingChangeDao newColleaguesDao = (PendingChangeDao) this.dao;
            return new LimitOffsetDataSource<Object>(newColleaguesDao.database, this.query, false, "newColleagues", "contact") {
                @Override
                protected List<Object> convertRows(Cursor cursor) {
                    List<Object> rows = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        rows.add(ContactQueryCallable.readContact(cursor));
                    }
                    return rows;
                }
            };
        }
        if (this.kind != 4) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        return new Source(((ContactDao) this.dao).roomDatabase, "contact");
    }

    final class Source extends PositionalDataSource<Object> {
        final RoomDatabase database;
        final InvalidationTracker.Observer observer;

        Source(RoomDatabase database, String table) {
            this.database = database;
            this.observer = new InvalidationTracker.Observer(new String[]{table}) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    invalidate();
                }
            };
            database.getInvalidationTracker().addWeakObserver(this.observer);
        }

        int count() {
            try (Cursor cursor = this.database.query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM ( " + query.getSql() + " )"))) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
        }

        List<Object> rows(int offset, int limit) {
            List<Object> rows = new ArrayList<>();
            try (Cursor cursor = this.database.query(new SimpleSQLiteQuery("SELECT * FROM ( " + query.getSql() + " ) LIMIT ? OFFSET ?", new Object[]{limit, offset}))) {
                while (cursor.moveToNext()) {
                    rows.add(ContactQueryCallable.readContact(cursor));
                }
            }
            return rows;
        }

        @Override
        public void loadInitial(LoadInitialParams params, LoadInitialCallback<Object> callback) {
            int total = count();
            int position = computeInitialLoadPosition(params, total);
            callback.onResult(rows(position, computeInitialLoadSize(params, position, total)), position, total);
        }

        @Override
        public void loadRange(LoadRangeParams params, LoadRangeCallback<Object> callback) {
            callback.onResult(rows(params.startPosition, params.loadSize));
        }
    }

    /** One likesEntity row, in the columns that the likes insert adapter (CommunityInsertAdapter kind 27) writes. */
    static Object readLike(PendingItemDao likeDao, Cursor cursor) {
        return new Like(text(cursor, "senderId"), text(cursor, "senderSlug"), text(cursor, "senderDisplayName"), text(cursor, "senderType"),
                likeDao.converters.parseImageUrls(text(cursor, "imageUrls")), text(cursor, "senderInitials"), text(cursor, "senderColor"),
                number(cursor, "created"), number(cursor, "modified"), text(cursor, "targetId"), text(cursor, "targetType"),
                number(cursor, "isPublic") != 0L, number(cursor, "externalWorkspaceMember") != 0L);
    }

    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long number(Cursor cursor, String column) {
        return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }
}
