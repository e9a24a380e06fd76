package app.persistence.dao;

import base.EntityDao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model.PollAnswer;

/**
 * Poll answer DAO where every write runs in its own transaction that is ended in finally.
 */
public final class PersistedEntityDao extends EntityDao {
    public final b8.e0_2 database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final PollAnswerWriteAdapter upsertAdapter;
    public final PollAnswerUpdateStatement deleteStatement;
    public final PollAnswerUpdateStatement markSeenStatement;

    public PersistedEntityDao(CoyoMemoryDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 7);
        // Built but never stored; only the variant 1 adapter is kept.
        new PollAnswerWriteAdapter(database, 0);
        this.upsertAdapter = new PollAnswerWriteAdapter(database, 1);
        this.deleteStatement = new PollAnswerUpdateStatement(database, 0);
        this.markSeenStatement = new PollAnswerUpdateStatement(database, 1);
    }

    @Override
    public final long insertAndReturnId(Object obj) {
        PollAnswer pollAnswer = (PollAnswer) obj;
        b8.e0_2 roomDatabase = this.database;
        // b() is called before opening the transaction in every write here except markSeen.
        roomDatabase.b();
        roomDatabase.c();
        try {
            long k = this.insertAdapter.k(pollAnswer);
            // Marked successful only after the insert returns, so an exception rolls it back while
            // m() still closes it.
            roomDatabase.r();
            return k;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final List insertAndReturnIds(List list) {
        b8.e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            List l = this.insertAdapter.l(list);
            roomDatabase.r();
            return l;
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void delete(Object obj) {
        PollAnswer pollAnswer = (PollAnswer) obj;
        b8.e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // Although the method is called delete, it goes through upsertAdapter, the variant 1
            // PollAnswerWriteAdapter.
            this.upsertAdapter.h(pollAnswer);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void deleteAll(ArrayList arrayList) {
        b8.e0_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.upsertAdapter.i(arrayList);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }

    @Override
    public final void markSeen(List list) {
        b8.e0_2 roomDatabase = this.database;
        roomDatabase.c();
        try {
            // The base implementation runs inside this transaction, so everything it writes
            // commits or rolls back together.
            super.markSeen(list);
            roomDatabase.r();
        } finally {
            roomDatabase.m();
        }
    }
}
