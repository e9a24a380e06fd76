package app.persistence.dao;

import java.util.concurrent.Callable;

// Runs one of the dao's two shared statements inside a transaction and returns its result.
public final class CountQuery implements Callable {
    public final int kind;
    public final PendingChangeDao pendingChangeDao;

    public CountQuery(PendingChangeDao pendingChangeDao, int kind) {
        this.kind = kind;
        this.pendingChangeDao = pendingChangeDao;
    }

    public final Integer readCount() {
        switch (this.kind) {
            case 0: {
                k.d_2 statementD = this.pendingChangeDao.statementD;
                b8.e0_2 roomDatabase = this.pendingChangeDao.database;
                // The statement is taken with c() and always handed back with f() in the outer
                // finally, even when execution or the transaction fails.
                h8.h_2 statement = statementD.c();
                Integer numValueOf;
                try {
                    roomDatabase.c();
                    try {
                        // y() runs inside the transaction, and its Integer result is returned only
                        // after r() and m() have both run.
                        numValueOf = statement.y();
                        roomDatabase.r();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    statementD.f(statement);
                }
                return numValueOf;
            }
            default: {
                k.d_2 statementE = this.pendingChangeDao.statementE;
                b8.e0_2 roomDatabase2 = this.pendingChangeDao.database;
                h8.h_2 statement2 = statementE.c();
                Integer numValueOf2;
                try {
                    roomDatabase2.c();
                    try {
                        numValueOf2 = statement2.y();
                        roomDatabase2.r();
                    } finally {
                        roomDatabase2.m();
                    }
                } finally {
                    statementE.f(statement2);
                }
                return numValueOf2;
            }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readCount();
            default:
                return readCount();
        }
    }
}
