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
 * Coroutine body that runs one ClickAction once, synchronously, with no suspension.
 */
public final class DelayedInvokeCoroutine extends ContinuationImpl implements Function2 {

    public final ClickAction action;

    public DelayedInvokeCoroutine(ClickAction clickAction, Continuation continuation) {
        super(2, continuation);
        this.action = clickAction;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelayedInvokeCoroutine coroutine = (DelayedInvokeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedInvokeCoroutine(this.action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspend marker is fetched but never returned, so the action always runs in the same
        // call.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // An exception thrown by the action propagates to the caller.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
