/*
 * Keeps resume state for a suspended TimeTrackingSync.getLongTimeEntries call. invokeSuspend
 * stores the value it is resumed with in result and calls getLongTimeEntries again with this
 * object.
 */
package app.community;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public final TimeTrackingSync owner;
    public Object result;

    public RepositoryContinuation(TimeTrackingSync timeTrackingRepository, Continuation continuation) {
        super(continuation);
        this.owner = timeTrackingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLongTimeEntries(this);
    }
}
