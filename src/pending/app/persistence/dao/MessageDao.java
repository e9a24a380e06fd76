package app.persistence.dao;

import android.os.CancellationSignal;

import app.database.converter.MoshiConverters;
import app.model.Message;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * A Room-style DAO for the message table. Every write runs inside a database transaction.
 */
public final class MessageDao extends EntityDao {

    public final b8.e0_2 database;

    public final CommunityInsertAdapter insertionAdapter;

    public final MessageSyncContinuation deleteAdapter;


    public final MessageCleanupStatement firstCleanupStatement;

    public final MessageCleanupStatement secondCleanupStatement;

    public final MessageCleanupStatement thirdCleanupStatement;

    public final MoshiConverters converter = new MoshiConverters();


    public MessageDao(b8.e0_2 database) {
        this.database = database;
        this.insertionAdapter = new CommunityInsertAdapter(this, database, 29);
        // This adapter is built but never kept, so only the kind 1 adapter is used for deletes.
        new MessageSyncContinuation(this, database, 0);
        this.deleteAdapter = new MessageSyncContinuation(this, database, 1);
        this.firstCleanupStatement = new MessageCleanupStatement(database, 0);
        this.secondCleanupStatement = new MessageCleanupStatement(database, 1);
        this.thirdCleanupStatement = new MessageCleanupStatement(database, 2);
    }


    @Override
    public final long insert(Object object) {
        Message message = (Message) object;
        // The order b, c, r, m follows the pattern: check, begin the transaction, mark it
        // successful, then end it in finally. If the adapter throws, r is skipped and the
        // transaction ends without being committed.
        this.database.b();
        this.database.c();
        try {
            long rowId = this.insertionAdapter.k(message);
            this.database.r();
            return rowId;
        }
        finally {
            this.database.m();
        }
    }

    @Override
    public final List insertAll(List list) {
        this.database.b();
        this.database.c();
        try {
            List rowIds = this.insertionAdapter.l(list);
            this.database.r();
            return rowIds;
        }
        finally {
            this.database.m();
        }
    }

    @Override
    public final void delete(Object object) {
        Message message = (Message) object;
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.h(message);
            this.database.r();
        }
        finally {
            this.database.m();
        }
    }

    @Override
    public final void deleteAll(ArrayList list) {
        this.database.b();
        this.database.c();
        try {
            this.deleteAdapter.i(list);
            this.database.r();
        }
        finally {
            this.database.m();
        }
    }

    @Override
    public final void saveAll(List list) {
        // The b check is not made before beginning this transaction. super.saveAll runs inside it,
        // so all its per-item writes commit or roll back together.
        this.database.c();
        try {
            super.saveAll(list);
            this.database.r();
        }
        finally {
            this.database.m();
        }
    }

    /**
     * Suspends until the newest created value for the channel is read. A null channel binds NULL,
     * and because `channelId = NULL` never matches, the query yields no row.
     */
    public final Object getLatestCreated(String s, ze.l_2 continuation) {
        TreeMap pool = b8.j0_2.p0;
        b8.j0_2 query = mi.l_2.I(1, "SELECT created FROM message WHERE channelId = ? ORDER BY created DESC LIMIT 1");
        if(s == null) {
            query.B(1);
        }
        else {
            query.t(1, s);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return ri.a_2.q(this.database, false, cancellationSignal, new QueryResultCallable(this, query, 0), continuation);
    }

    public final so.b0_2 countMessages(String channelId, String systemChannelId) {
        TreeMap pool = b8.j0_2.p0;
        // Excludes messages whose contact equals systemChannelId, but keeps rows whose contact is
        // NULL. SQL's `!=` is never true against NULL, which is why the IS NULL test is needed.
        b8.j0_2 query = mi.l_2.I(2, "SELECT COUNT(*) FROM message WHERE channelId = ? AND (contact != ? OR contact IS NULL)");
        if(channelId == null) {
            query.B(1);
        }
        else {
            query.t(1, channelId);
        }
        if(systemChannelId == null) {
            query.B(2);
        }
        else {
            query.t(2, systemChannelId);
        }
        // The result is observed on the message table, so the count is re-emitted when that table
        // changes.
        return b8.o0_2.a(this.database, new String[]{"message"}, new QueryResultCallable(this, query, 2));
    }

    public final so.b0_2 findIdAtOffset(long offset, String channelId, String systemChannelId) {
        TreeMap pool = b8.j0_2.p0;
        // The offset counts from the newest message. For example, offset 0 gives the latest id and
        // offset 2 gives the third newest. An offset past the end returns no row.
        b8.j0_2 query = mi.l_2.I(3, "SELECT id FROM message WHERE channelId = ? AND (contact != ? OR contact IS NULL) ORDER BY created DESC LIMIT 1 OFFSET ?");
        if(channelId == null) {
            query.B(1);
        }
        else {
            query.t(1, channelId);
        }
        if(systemChannelId == null) {
            query.B(2);
        }
        else {
            query.t(2, systemChannelId);
        }
        query.W(3, offset);
        return b8.o0_2.a(this.database, new String[]{"message"}, new QueryResultCallable(this, query, 1));
    }
}
