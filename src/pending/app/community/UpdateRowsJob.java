/*
 * Coroutine body that runs one prepared statement from the owning CommunityFetcher's community DAO
 * and returns the int from statement.y(), boxed. Position 1 is bound to contextId and position 2
 * to contentId, each through B when null and through t otherwise. invoke runs a fresh copy at once
 * and returns that boxed value.
 */
package app.community;

import app.persistence.dao.CommunityDaoImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateRowsJob extends SuspendLambda implements Function2 {
    public final CommunityFetcher owner;
    public final String contentId;
    public final String contextId;

    public UpdateRowsJob(CommunityFetcher owner, String contentId, String contextId, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.contentId = contentId;
        this.contextId = contextId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final String contentId = this.contentId;
        final String contextId = this.contextId;
        return new UpdateRowsJob(owner, contentId, contextId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object unit) {
        return ((UpdateRowsJob) create((CoroutineScope) scope, (Continuation) unit)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CommunityDaoImpl dao = owner.communityDao;
        b8.e0_2 database = dao.database;
        database.b();
        k.d_2 statementHolder = dao.updateStatement;
        h8.h_2 statement = statementHolder.c();
        String contextId = this.contextId;
        // The binding order is fixed: contextId at 1 and contentId at 2, the reverse of the
        // constructor's parameter order.
        if (contextId == null) {
            statement.B(1);
        } else {
            statement.t(1, contextId);
        }
        String contentId = this.contentId;
        if (contentId == null) {
            statement.B(2);
        } else {
            statement.t(2, contentId);
        }
        // Runs the prepared update inside a transaction and returns the affected row count.
        int updatedRows;
        // Two nested finally blocks: m() runs whether or not y() or r() throws, and r() is skipped
        // if y() throws. The statement reaches statementHolder.f in every case, including a failed
        // run.
        try {
            database.c();
            try {
                updatedRows = statement.y();
                database.r();
            } finally {
                database.m();
            }
        } finally {
            statementHolder.f(statement);
        }
        // Boxing.boxInt wraps the count as an Integer, the Object this body returns.
        return Boxing.boxInt(updatedRows);
    }
}
