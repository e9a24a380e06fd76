/*
 * Wraps a Function0 as a two-argument coroutine lambda, so a plain action can be launched in a
 * coroutine scope.
 */
package app.news;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs one Function0 once, synchronously.
 */
public final class DeferredInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public DeferredInvokeCoroutine(Function0 clickAction, Continuation continuation) {
        super(2, continuation);
        this.action = clickAction;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeferredInvokeCoroutine coroutine = (DeferredInvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the action carries over to the new instance; the scope passed as obj is dropped,
        // and the body does not use it.
        return new DeferredInvokeCoroutine(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value is a failure result, so the action does not run after a
        // failed resume.
        ResultKt.throwOnFailure(obj);
        // Exceptions thrown by the action propagate out of invokeSuspend and then out of invoke.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
