package app.persistence.dao;

import app.database.base.EntityDao;
import app.model.ChannelDraft;
import app.stories.ui2.CommunityInsertAdapter;

import b8.e0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the Room DAO for ChannelDraft rows. Every write runs inside a database transaction that
 * commits only if the adapter call returns without throwing.
 */
public final class AppResponseDao extends EntityDao {
    public final ChannelDraftDeleteOrUpdateAdapter deleteAdapter;
    public final CommunityInsertAdapter insertAdapter;
    public final e0_2 database;

    public AppResponseDao(e0_2 roomDatabase) {
        this.database = roomDatabase;
        insertAdapter = new CommunityInsertAdapter(this, roomDatabase, 15);
        // This adapter is built but not stored. Only the variant-1 adapter is used, and it serves
        // the deletes.
        new ChannelDraftDeleteOrUpdateAdapter(roomDatabase, 0);
        deleteAdapter = new ChannelDraftDeleteOrUpdateAdapter(roomDatabase, 1);
    }

    @Override
    public final long insert(Object obj) {
        long k;
        ChannelDraft channelDraft = (ChannelDraft) obj;
        e0_2 roomDatabase = this.database;
        // b() runs before c() opens the transaction, in the same order in every write method here.
        roomDatabase.b();
        roomDatabase.c();
        try {
            k = this.insertAdapter.k(channelDraft);
            // r() marks the transaction successful. If the adapter throws, this is skipped and m()
            // ends the transaction without committing.
            roomDatabase.r();
            return k;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final List insertAll(List list) {
        List l;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            l = this.insertAdapter.l(list);
            roomDatabase.r();
            return l;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void delete(Object obj) {
        ChannelDraft channelDraft = (ChannelDraft) obj;
        e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.deleteAdapter.h(channelDraft);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void deleteAll(ArrayList arrayList) {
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
    public final Object save(Object obj) {
        ChannelDraft channelDraft = (ChannelDraft) obj;
        e0_2 roomDatabase = this.database;
        roomDatabase.c();
        try {
            // Unlike the other writes, save() skips b() and wraps the inherited save in one
            // transaction. Whatever that inherited save writes commits or rolls back together.
            super.save(channelDraft);
            roomDatabase.r();
            return channelDraft;
        } finally {
            roomDatabase.m();
        }
    }
}
