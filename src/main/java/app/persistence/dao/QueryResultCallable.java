package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import app.database.converter.MoshiConverters;
import app.model.AttachmentUpload;
import app.model.DeliveryState;
import app.model.FileUpload;
import app.model.Message;
import app.model.MessageAttachmentUploadFileUpload;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.quaranix.messenger.android.io.model.NotificationTypesKt;
import app.content.BindingAdapters;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryResultCallable implements Callable {
    // selects which query result shape call() produces
    public final int kind;
    public final MessageDao dao;
    public final RoomSQLiteQuery statement;

    public QueryResultCallable(MessageDao dao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.dao = dao;
        this.statement = sqlQuery;
    }

    public final Integer getFirstInteger() {
        Integer num = null;
        int i = this.kind;
        RoomSQLiteQuery sqlQuery = this.statement;
        MessageDao messageDao = this.dao;
        switch (i) {
            case 3:
                Cursor query = BindingAdapters.query(messageDao.database, sqlQuery, false);
                try {
                    if (query.moveToFirst() && !query.isNull(0)) {
                        num = Integer.valueOf(query.getInt(0));
                    }
                    if (num == null) {
                        throw new EmptyResultSetException("Query returned empty result set: ".concat(sqlQuery.getSql()));
                    }
                } finally {
                    query.close();
                }
                return num;
            default:
                Cursor query2 = BindingAdapters.query(messageDao.database, sqlQuery, false);
                try {
                    if (query2.moveToFirst() && !query2.isNull(0)) {
                        num = Integer.valueOf(query2.getInt(0));
                    }
                    return num;
                } finally {
                    query2.close();
                }
        }
    }

    public final ArrayList queryList() {
        Long valueOf;
        int i = this.kind;
        RoomSQLiteQuery sqlQuery = this.statement;
        MessageDao messageDao = this.dao;
        switch (i) {
            case 0:
                Cursor query = BindingAdapters.query(messageDao.database, sqlQuery, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (!query.isNull(0)) {
                            valueOf = Long.valueOf(query.getLong(0));
                        } else {
                            valueOf = null;
                        }
                        arrayList.add(valueOf);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    sqlQuery.release();
                }
            case 5:
                RoomDatabase roomDatabase = messageDao.database;
                MoshiConverters moshiConverters = messageDao.converter;
                Cursor query2 = BindingAdapters.query(roomDatabase, sqlQuery, false);
                try {
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        String string = query2.isNull(0) ? null : query2.getString(0);
                        String string2 = query2.isNull(1) ? null : query2.getString(1);
                        String string3 = query2.isNull(2) ? null : query2.getString(2);
                        String string4 = query2.isNull(3) ? null : query2.getString(3);
                        String string5 = query2.isNull(4) ? null : query2.getString(4);
                        moshiConverters.getClass();
                        arrayList2.add(new MessageAttachmentUploadFileUpload(new Message(string, string2, string3, string4, string5 != null ? NotificationTypesKt.parseNotificationType(string5) : null, query2.isNull(5) ? null : query2.getString(5), query2.isNull(6) ? null : query2.getString(6), query2.getLong(7), query2.isNull(8) ? null : query2.getString(8), query2.getLong(9), query2.isNull(10) ? null : DeliveryState.valueOf(query2.getString(10)), query2.isNull(11) ? null : Boolean.valueOf(query2.getInt(11) != 0), query2.getInt(12) != 0), (query2.isNull(13) && query2.isNull(14) && query2.isNull(15)) ? null : new AttachmentUpload(query2.isNull(13) ? null : query2.getString(13), query2.isNull(14) ? null : query2.getString(14), query2.isNull(15) ? null : query2.getString(15)), (query2.isNull(16) && query2.isNull(17) && query2.isNull(18) && query2.isNull(19) && query2.isNull(20) && query2.isNull(21) && query2.isNull(22) && query2.isNull(23) && query2.isNull(24) && query2.isNull(25)) ? null : new FileUpload(query2.isNull(16) ? null : query2.getString(16), query2.isNull(17) ? null : query2.getString(17), query2.isNull(18) ? null : query2.getString(18), query2.isNull(19) ? null : query2.getString(19), query2.isNull(20) ? null : query2.getString(20), query2.isNull(21) ? null : Long.valueOf(query2.getLong(21)), query2.getLong(22), query2.isNull(23) ? null : Long.valueOf(query2.getLong(23)), MoshiConverters.toUploadState(query2.isNull(24) ? null : query2.getString(24)), query2.getInt(25) != 0)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    sqlQuery.release();
                }
            default:
                Cursor query3 = BindingAdapters.query(messageDao.database, sqlQuery, false);
                try {
                    ArrayList arrayList3 = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        Long l = null;
                        if (!query3.isNull(0)) {
                            l = Long.valueOf(query3.getLong(0));
                        }
                        arrayList3.add(l);
                    }
                    return arrayList3;
                } finally {
                    query3.close();
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String str = null;
        Long l = null;
        switch (this.kind) {
            case 0:
                return queryList();
            case 1:
                Cursor query = BindingAdapters.query(this.dao.database, this.statement, false);
                try {
                    if (query.moveToFirst() && !query.isNull(0)) {
                        str = query.getString(0);
                    }
                    return str;
                } finally {
                    query.close();
                }
            case 2:
                Cursor query2 = BindingAdapters.query(this.dao.database, this.statement, false);
                try {
                    if (query2.moveToFirst() && !query2.isNull(0)) {
                        l = Long.valueOf(query2.getLong(0));
                    }
                    return l;
                } finally {
                    query2.close();
                }
            case 3:
                return getFirstInteger();
            case 4:
                return getFirstInteger();
            case 5:
                return queryList();
            default:
                return queryList();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            case 2:
                this.statement.release();
                return;
            case 3:
                this.statement.release();
                return;
            case 4:
                this.statement.release();
                return;
            case 6:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
