package app.persistence.dao;

import androidx.room.RoomDatabase;

import app.persistence.base.EntityDao;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the time_tracking table (CoyoDatabase.newsRecordDao()): the app's start and stop times
 * that TimestampSaveJob records. Every write runs in its own transaction.
 */
public final class NewsRecordDao extends EntityDao {
    public final RoomDatabase db;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final TimeTrackingWriteAdapter updateAdapter;

    public NewsRecordDao(CoyoDatabase database) {
        this.db = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 9);
        this.updateAdapter = new TimeTrackingWriteAdapter(database, 1);
    }

    @Override
    public final long insert(Object entity) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(entity);
            this.db.setTransactionSuccessful();
            return id;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final List insertAll(List entities) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            List ids = this.insertAdapter.insertAndReturnIdsList(entities);
            this.db.setTransactionSuccessful();
            return ids;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void update(Object entity) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList entities) {
        this.db.assertNotMainThread();
        this.db.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
