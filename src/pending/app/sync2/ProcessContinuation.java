package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Holds the suspended state of SyncScope2.syncLoop, including the channel and the items around the
 * current position.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public oq.i0_2 current;
    public SendChannel channel;
    public oq.i0_2 next;
    public oq.i0_2 previous;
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
        // The sign bit marks a resumption; syncLoop ignores its null arguments and reads them back
        // from the saved fields.
        this.label |= Integer.MIN_VALUE;
        return SyncScope2.syncLoop(this.owner, null, null, this);
    }
}
