/*
 * Builds one UPDATE on analytics_data that sets sentToServer to 1 and gives every listed id the
 * same sentToServerDate, then runs it once in a transaction on the DAO's database. The statement
 * is compiled fresh on each call and closed afterwards, because its placeholder count follows the
 * list size.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The transaction of AnalyticsEventDaoImpl.insertInTransaction: marks the analytics rows of the
 * given ids as sent to the server, all with the same time.
 */
public final class InsertEventsTask implements Callable<Unit> {
    public final AnalyticsEventDaoImpl dao;
    public final List ids;
    public final long sentToServerDate;

    public InsertEventsTask(AnalyticsEventDaoImpl dao, List ids, long sentToServerDate) {
        this.dao = dao;
        this.ids = ids;
        this.sentToServerDate = sentToServerDate;
    }

    @Override
    public final Unit call() {
        StringBuilder sql = new StringBuilder("UPDATE analytics_data SET sentToServer = 1, sentToServerDate = ? WHERE id IN (");
        // Writes one placeholder per id, comma-separated: three ids give IN (?,?,?).
        for (int i = 0; i < this.ids.size(); i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        sql.append(")");
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        statement.bindLong(1, this.sentToServerDate);
        // Index 1 holds the date, so id i binds at index i + 2. A null id binds NULL, which IN
        // never matches, and any other element is bound as its toString().
        for (int i = 0; i < this.ids.size(); i++) {
            Object id = this.ids.get(i);
            if (id == null) {
                statement.bindNull(i + 2);
            } else {
                statement.bindString(i + 2, id.toString());
            }
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
