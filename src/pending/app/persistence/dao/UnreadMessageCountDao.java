package app.persistence.dao;

import app.model.UnreadMessageCount;
import app.stories.ui2.EventUpsertAdapter;
import b8.e0_2;
import b8.j0_2;
import b8.o0_2;
import base.EntityDao;
import mi.l_2;
import so.b0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class UnreadMessageCountDao extends EntityDao {
    public final e0_2 database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final UnreadMessageCountAdapter deleteAdapter;
    public final EventUpsertAdapter upsertAdapter;

    public UnreadMessageCountDao(e0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, roomDatabase, 12);
        new UnreadMessageCountAdapter(roomDatabase, 0);
        this.deleteAdapter = new UnreadMessageCountAdapter(roomDatabase, 1);
        this.upsertAdapter = new EventUpsertAdapter(this, roomDatabase, 8);
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        UnreadMessageCount unreadMessageCount = (UnreadMessageCount) obj;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            long insertAndReturnId = this.insertAdapter.k(unreadMessageCount);
            roomDatabase.r();
            return insertAndReturnId;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final List insertAndReturnIdsList(List list) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            List insertAndReturnIdsList = this.insertAdapter.l(list);
            roomDatabase.r();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void update(Object obj) {
        UnreadMessageCount unreadMessageCount = (UnreadMessageCount) obj;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.deleteAdapter.h(unreadMessageCount);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void updateList(ArrayList arrayList) {
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.deleteAdapter.i(arrayList);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final Object upsert(Object obj) {
        UnreadMessageCount unreadMessageCount = (UnreadMessageCount) obj;
        e0_2 roomDatabase = this.database;
        roomDatabase.c();
        try {
            super.upsert(unreadMessageCount);
            roomDatabase.r();
            return unreadMessageCount;
        } finally {
            roomDatabase.m();
        }
    }

    public final b0_2 observeUnreadCount(String str, String str2) {
        TreeMap treeMap = j0_2.p0;
        j0_2 acquire = l_2.I(2, "SELECT * FROM unread_message_count WHERE unread_message_count.channelId = ? AND unread_message_count.contactId = ? LIMIT 1");
        if (str == null) {
            acquire.B(1);
        } else {
            acquire.t(1, str);
        }
        if (str2 == null) {
            acquire.B(2);
        } else {
            acquire.t(2, str2);
        }
        return o0_2.a(this.database, new String[]{"unread_message_count"}, new UnreadCountCallable(this, acquire, 0));
    }
}
