package app.news;

import continuation.Continuation;
import coroutinebase.ContinuationImpl;
import coroutineintrinsics.CoroutineIntrinsics;
import functions.ClickAction;
import functions.Function2;
import kotlinbase.ResultKt;
import kotlinbase.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs one ClickAction once, synchronously.
 */
public final class DeferredInvokeCoroutine extends ContinuationImpl implements Function2 {

    public final ClickAction action;

    public DeferredInvokeCoroutine(ClickAction clickAction, Continuation continuation) {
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
        return new DeferredInvokeCoroutine(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspend marker is never returned, so the action always completes within this call.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
