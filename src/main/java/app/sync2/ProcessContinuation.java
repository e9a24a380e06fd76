/*
 * Holds SyncScope2.syncLoop's send channel, the previous, current and next Ref.ObjectRef slots,
 * and the step label between suspensions. invokeSuspend stores the resumed value, sets label's top
 * bit and calls syncLoop again with this object as its continuation.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.SendChannel;

public final class ProcessContinuation extends ContinuationImpl {
    public kotlin.jvm.internal.Ref.ObjectRef current;
    public SendChannel channel;
    public kotlin.jvm.internal.Ref.ObjectRef next;
    public kotlin.jvm.internal.Ref.ObjectRef previous;
    public Object result;
    public SyncScope2 cachedOwner;
    public int label;
    public final SyncScope2 owner;

    public ProcessContinuation(SyncScope2 coroutine, Continuation completion) {
        super(completion);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncLoop(null, null, this);
    }
}
