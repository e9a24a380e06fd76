/*
 * Room DAO for WikiArticleWidget rows: transactional insert, update and upsert wrappers around its
 * adapters and the base class, plus two reads by widget id. Each write method begins a
 * transaction, delegates, marks success and ends the transaction in finally, so a thrown exception
 * rolls the write back. The reads build a one-argument query and run a WikiArticleWidgetCallable
 * directly on the calling thread; the callable's variant chooses a single-row or list result.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.persistence.base.EntityDao;
import com.quaranix.messenger.android.io.persistence.data.WikiArticleWidget;
import app.database.converter.MoshiConverters;

import java.util.ArrayList;
import java.util.List;

public final class WikiArticleWidgetDao extends EntityDao {

    public final MoshiConverters converters = new MoshiConverters();
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final WikiArticleWidgetWriteAdapter updateAdapter;

    public WikiArticleWidgetDao(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, __db, 16);
        new WikiArticleWidgetWriteAdapter(this, __db, 0);
        this.updateAdapter = new WikiArticleWidgetWriteAdapter(this, __db, 1);
    }

    @Override
    public final long insert(Object entity) {
        // The cast runs before the transaction opens, so a wrong entity type fails without
        // touching the database.
        WikiArticleWidget wikiArticleWidget = (WikiArticleWidget) entity;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(wikiArticleWidget);
            database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows go in under one transaction; the id list comes back only if every insert
            // succeeded.
            List insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        WikiArticleWidget wikiArticleWidget = (WikiArticleWidget) entity;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handle(wikiArticleWidget);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(arrayList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object obj) {
        // Returns the same instance it was given, not a copy reloaded from the database.
        WikiArticleWidget entity = (WikiArticleWidget) obj;
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // The base-class upsert runs inside this transaction, and its writes commit once it
            // returns normally.
            super.upsert(entity);
            database.setTransactionSuccessful();
            return entity;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertList(List list) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            super.upsertList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // WidgetRepository's reads of a wiki widget: the first stored article, or all of them.
    public final WikiArticleWidget findByWidgetId(String widgetId) {
        // The second argument is the number of placeholders in the SQL, here the single widgetId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wiki_article_widget WHERE widgetId = ?", 1);
        query.bindString(1, widgetId);
        // call runs immediately on this thread; variant 0 makes the callable produce a single
        // WikiArticleWidget, which this method casts.
        return (WikiArticleWidget) new WikiArticleWidgetCallable(this, query, 0).call();
    }

    public final List findAllByWidgetId(String widgetId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM wiki_article_widget WHERE widgetId = ?", 1);
        query.bindString(1, widgetId);
        // Same query as findByWidgetId; variant 1 makes the callable produce a List, which this
        // method casts.
        return (List) new WikiArticleWidgetCallable(this, query, 1).call();
    }

    /**
     * Writes every row of the list over the stored rows with the same key, in one transaction
     * (WidgetSyncCollector's replaceAll of a widget's rows).
     */
    public final void replaceAll(List list) {
        // An empty list still opens and ends a transaction in upsertList, and this class itself
        // writes nothing for it.
        upsertList(list);
    }
}
