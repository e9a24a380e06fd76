/*
 * Provides a two-argument suspend lambda that accepts a Result and completes at once with Unit,
 * doing nothing with its input.
 */
package app.news;

import app.community.Result;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaceholderSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public PlaceholderSuspendLambda(final int n, final Continuation continuation) {
        super(n, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new PlaceholderSuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit a = Unit.INSTANCE;
        // Each call creates a fresh instance and runs it immediately; create discards the Result.
        return ((PlaceholderSuspendLambda)this.create((Result)o, (Continuation)o2)).invokeSuspend(a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown; otherwise the body returns without suspending.
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
    }
}
