/*
 * Runs one prepared write for a DAO chosen by variant and returns the Integer taken from the
 * statement's y() call. Variants 0 and 1 bind argument and itemId to positions 1 and 2 on an
 * AttachmentDao or an AttachmentDao2. Variant 2 binds a value built from TimelineData at 1 and
 * argument at 2 on a TimelineDao. Each run wraps the y() call between c(), r() and m() on the
 * DAO's database, then passes the statement to f() on updateStatement. In call(), any variant
 * other than 0, 1 or 2 takes a separate path that always ends by throwing.
 */
package app.persistence.dao;

import base.EntityDao;

import app.dispatch.u5_2;

import com.quaranix.messenger.android.io.persistence.data.TimelineData;

import app.database.converter.MoshiConverters;

import java.util.concurrent.Callable;

public final class RowCountCallable implements Callable {
    // Picks which statement call() runs.
    public final int variant;
    /**
     * Cast by variant: AttachmentDao for 0, AttachmentDao2 for 1, TimelineDao for 2, and bj.b4_2
     * in call() for any other value.
     */
    public final Object owner;
    /**
     * A String for variants 0 and 1, a TimelineData for variant 2.
     */
    public final Object itemId;
    public final String argument;

    public RowCountCallable(Object owner, Object itemId, String argument, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.itemId = itemId;
        this.argument = argument;
    }

    /**
     * The argument order differs from the other constructor: here argument comes before itemId,
     * and itemId is a String.
     */
    public RowCountCallable(EntityDao dao, String argument, String itemId, int variant) {
        this.variant = variant;
        owner = dao;
        this.argument = argument;
        this.itemId = itemId;
    }

    public final Integer runQuery() {
        int variant = this.variant;
        String argument = this.argument;
        Object itemId = this.itemId;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                {
                    AttachmentDao dao = (AttachmentDao) owner;
                    // shared and sharedForRelease are the same field read twice; the statement
                    // comes from c() on it and is later passed to f() on it.
                    k.d_2 shared = dao.updateStatement;
                    k.d_2 sharedForRelease = dao.updateStatement;
                    h8.h_2 statement = shared.c();
                    // A null argument takes the B path and any other value the t path; itemId at
                    // position 2 follows the same rule.
                    if (argument == null) {
                        statement.B(1);
                    } else {
                        statement.t(1, argument);
                    }
                    // The cast throws ClassCastException if itemId is not a String.
                    String second = (String) itemId;
                    if (second == null) {
                        statement.B(2);
                    } else {
                        statement.t(2, second);
                    }
                    Integer rowCount;
                    try {
                        ((AttachmentDao) owner).database.c();
                        try {
                            // rowCount takes y()'s result; if y() throws, m() still runs, then
                            // f(statement).
                            rowCount = statement.y();
                            ((AttachmentDao) owner).database.r();
                        } finally {
                            ((AttachmentDao) owner).database.m();
                        }
                    } finally {
                        // Sits in the outer finally, so f(statement) runs whether or not the inner
                        // block threw.
                        sharedForRelease.f(statement);
                    }
                    return rowCount;
                }
            case 1:
                {
                    // Follows the same steps as case 0, on an AttachmentDao2.
                    AttachmentDao2 dao = (AttachmentDao2) owner;
                    k.d_2 shared = dao.updateStatement;
                    k.d_2 sharedForRelease = dao.updateStatement;
                    h8.h_2 statement = shared.c();
                    if (argument == null) {
                        statement.B(1);
                    } else {
                        statement.t(1, argument);
                    }
                    String second = (String) itemId;
                    if (second == null) {
                        statement.B(2);
                    } else {
                        statement.t(2, second);
                    }
                    Integer rowCount;
                    try {
                        ((AttachmentDao2) owner).database.c();
                        try {
                            rowCount = statement.y();
                            ((AttachmentDao2) owner).database.r();
                        } finally {
                            ((AttachmentDao2) owner).database.m();
                        }
                    } finally {
                        sharedForRelease.f(statement);
                    }
                    return rowCount;
                }
            default:
                {
                    TimelineDao dao = (TimelineDao) owner;
                    k.d_2 shared = dao.updateStatement;
                    k.d_2 sharedForRelease = dao.updateStatement;
                    h8.h_2 statement = shared.c();
                    // The cast throws ClassCastException unless itemId is a TimelineData, which
                    // only the first constructor can supply.
                    TimelineData data = (TimelineData) itemId;
                    MoshiConverters converters = dao.converters;
                    // Position 1 gets the value of e(data) with no null branch; argument moves to
                    // position 2, unlike in variants 0 and 1.
                    statement.t(1, converters.timelineDataAdapter.e(data));
                    if (argument == null) {
                        statement.B(2);
                    } else {
                        statement.t(2, argument);
                    }
                    Integer rowCount;
                    try {
                        ((TimelineDao) owner).database.c();
                        try {
                            rowCount = statement.y();
                            ((TimelineDao) owner).database.r();
                        } finally {
                            ((TimelineDao) owner).database.m();
                        }
                    } finally {
                        sharedForRelease.f(statement);
                    }
                    return rowCount;
                }
        }
    }

    @Override
    public final Object call() {
        // Variants 0, 1 and 2 all go to runQuery, which picks the DAO by the same number.
        switch (variant) {
            case 0:
                return runQuery();
            case 1:
                return runQuery();
            case 2:
                return runQuery();
            default:
                {
                    // For any variant other than 0, 1 or 2, runQuery is never reached. After the
                    // calls on owner's e field and its o0, this always throws
                    // IllegalStateException, unless one of those calls throws first.
                    bj.b4_2 service = (bj.b4_2) owner;
                    service.e.a();
                    bj.i3_2 client = service.e.o0;
                    u5_2.H(client);
                    client.x();
                    throw new IllegalStateException("Unexpected call on client side");
                }
        }
    }
}
