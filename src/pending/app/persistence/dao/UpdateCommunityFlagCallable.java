/*
 * A Callable that runs one of two statements held by a NewsDao with the same three arguments: kind
 * 0 uses the owner's deleteStatement, and any other kind uses its clearStatement. call forwards to
 * runUpdate. runUpdate obtains an object from the statement with c, fills positions 1 to 3 on it
 * and runs it with y between calls on the owner's database. It finally passes the object back to
 * the statement with f. When it returns normally, the result is z_2.a.
 */
package app.persistence.dao;

import b8.e0_2;
import h8.h_2;
import java.util.concurrent.Callable;
import k.d_2;
import zp.z_2;

public final class UpdateCommunityFlagCallable implements Callable {
    public final int kind;
    public final NewsDao owner;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String value;

    /**
     * value is the third constructor argument but the second bound position, so callers must keep
     * this argument order.
     */
    public UpdateCommunityFlagCallable(NewsDao owner, boolean firstFlag, String value, boolean secondFlag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.firstFlag = firstFlag;
        this.value = value;
        this.secondFlag = secondFlag;
    }

    // Binds the two flags and the value to the kind's shared statement and runs it in a transaction.
    public final z_2 runUpdate() {
        switch (this.kind) {
            case 0: {
                d_2 statement = this.owner.deleteStatement;
                boolean firstFlag = this.firstFlag;
                String value = this.value;
                boolean secondFlag = this.secondFlag;
                e0_2 roomDatabase = this.owner.database;
                h_2 bound = statement.c();
                // Flags go in as 1L or 0L at positions 1 and 3; a null value goes through B(2)
                // instead of t(2, value).
                bound.W(1, firstFlag ? 1L : 0L);
                if (value == null) {
                    bound.B(2);
                } else {
                    bound.t(2, value);
                }
                bound.W(3, secondFlag ? 1L : 0L);
                try {
                    // r is reached only when y returns normally, m runs in the inner finally
                    // either way, and the outer finally calls f even when c or y throws.
                    roomDatabase.c();
                    try {
                        bound.y();
                        roomDatabase.r();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    statement.f(bound);
                }
                break;
            }
            default: {
                // This branch repeats case 0 step for step, except that it takes clearStatement.
                d_2 statement = this.owner.clearStatement;
                boolean firstFlag = this.firstFlag;
                String value = this.value;
                boolean secondFlag = this.secondFlag;
                e0_2 roomDatabase = this.owner.database;
                h_2 bound = statement.c();
                bound.W(1, firstFlag ? 1L : 0L);
                if (value == null) {
                    bound.B(2);
                } else {
                    bound.t(2, value);
                }
                bound.W(3, secondFlag ? 1L : 0L);
                try {
                    roomDatabase.c();
                    try {
                        bound.y();
                        roomDatabase.r();
                    } finally {
                        roomDatabase.m();
                    }
                } finally {
                    statement.f(bound);
                }
                break;
            }
        }
        return z_2.a;
    }

    @Override
    public final Object call() {
        // Both arms call runUpdate, which does the kind dispatch itself.
        switch (this.kind) {
            case 0:
                return runUpdate();
            default:
                return runUpdate();
        }
    }
}
