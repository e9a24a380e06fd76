package app.persistence.dao;

import app.device.PlaceholderUtil;
import app.lang.UnitValue;
import app.roomdb.BaseDatabase;
import app.sync.SyncSession;
import app.sync.SyncState;
import app.sqlite.SqliteStatement;
import unnamed.BuilderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Mode is fixed by which constructor is used: the list constructor sets 0, the session constructor
 * sets 1.
 */
public final class SentMarkCallable implements Callable {
    // 0: marks analytics rows as sent, 1: records a sync timestamp
    public final int mode;
    public final Object owner;
    public final long timestamp;
    public final Object value;

    public SentMarkCallable(AnalyticsEventDaoImpl analyticsEventDaoImpl, ArrayList arrayList, long j15) {
        this.mode = 0;
        this.owner = analyticsEventDaoImpl;
        this.value = arrayList;
        this.timestamp = j15;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i15 = this.mode;
        long j15 = this.timestamp;
        Object obj = this.value;
        Object obj2 = this.owner;
        switch (i15) {
            case 0:
                StringBuilder sbU = BuilderHelper.newBuilder("UPDATE analytics_data SET sentToServer=1, sentToServerDate =? WHERE id in (");
                List list = (List) obj;
                // One placeholder per id, after the timestamp at index 1; three ids bind indexes
                // 2, 3 and 4.
                PlaceholderUtil.appendPlaceholders(list.size(), sbU);
                sbU.append(") ");
                String string = sbU.toString();
                AnalyticsEventDaoImpl analyticsEventDaoImpl = (AnalyticsEventDaoImpl) obj2;
                SqliteStatement sqliteStatementCompileStatement = analyticsEventDaoImpl.database.compileStatement(string);
                sqliteStatementCompileStatement.bindLong(1, j15);
                // Ids start at index 2 because index 1 holds the sent date.
                int i16 = 2;
                for (String str : (List<String>) list) {
                    if (str == null) {
                        sqliteStatementCompileStatement.bindNull(i16);
                    } else {
                        sqliteStatementCompileStatement.bindString(i16, str);
                    }
                    i16++;
                }
                AnalyticsEventDaoImpl analyticsEventDaoImpl2 = analyticsEventDaoImpl;
                BaseDatabase roomDatabaseHolder = analyticsEventDaoImpl.database;
                // The statement is compiled before the transaction begins, but it only executes
                // inside it.
                roomDatabaseHolder.beginTransaction();
                try {
                    sqliteStatementCompileStatement.execute();
                    ((AnalyticsEventDaoImpl) analyticsEventDaoImpl2).database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    roomDatabaseHolder.endTransaction();
                }
            default:
                SyncState syncState = ((SyncSession) obj2).state;
                // A cancelled sync skips recording the timestamp; both outcomes return null.
                if (syncState != null && syncState.cancelled.get()) {
                    return null;
                }
                ((SyncSession) obj2).tracker.store.markSent((String) obj, j15);
                return null;
        }
    }

    public SentMarkCallable(SyncSession syncSession, long j15, String str) {
        this.mode = 1;
        this.owner = syncSession;
        this.timestamp = j15;
        this.value = str;
    }
}
