/*
 * Keeps resume state for a suspended TimeTrackingSync.saveTimeEntries call. invokeSuspend stores
 * the resumed value in result and calls saveTimeEntries again with a null first argument and this
 * object.
 */
package app.community;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageRepositoryContinuation extends ContinuationImpl {
    public TimeTrackingSync L$0;
    public int label;
    public final TimeTrackingSync owner;
    public Object result;

    public PageRepositoryContinuation(TimeTrackingSync tme, Continuation continuation) {
        super(continuation);
        this.owner = tme;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call below as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveTimeEntries(null, this);
    }
}
