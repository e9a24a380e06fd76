/*
 * Suspend lambda that receives Result values and copies each successful one into a Compose
 * MutableState. create makes a fresh instance per call, sharing the same state and carrying the
 * incoming value; invoke then runs that instance straight through invokeSuspend, which returns
 * Unit without suspending.
 */
package app.stories.ui;

import androidx.compose.runtime.MutableState;
import app.community.Result;
import app.community.SuccessResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    /**
     * Set by create before invokeSuspend reads it, and read back as a Result.
     */
    public Object value;

    public StateSyncCollector(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateSyncCollector collector = new StateSyncCollector(this.state, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        StateSyncCollector collector = (StateSyncCollector) create((Result) result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Unit passed as the resume value is never a failure, so throwOnFailure on it does not
        // throw.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The cast fails with ClassCastException if a non-Result value was stored.
        Result result = (Result) this.value;
        // Only successful results are pushed into the state.
        if (result instanceof SuccessResult) {
            this.state.setValue(result);
        }
        return Unit.INSTANCE;
    }
}
