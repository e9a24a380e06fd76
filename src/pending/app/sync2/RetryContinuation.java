/*
 * Holds ViewBindings.retryWithBackoff's count, startMillis, deadlineMillis, ratio and its
 * transform and combine functions between suspensions. invokeSuspend stores the resumed value,
 * sets the top bit of state rather than label, and calls retryWithBackoff again with this object.
 */
package app.sync2;

import app.retry.ViewBindings;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RetryContinuation extends ContinuationImpl {
    public long deadlineMillis;
    public Function1 combine;
    public int count;
    public int label;
    public long startMillis;
    public int state;
    public double ratio;
    public Function1 transform;
    public Object result;

    public RetryContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ViewBindings.retryWithBackoff(0, 0L, 0L, 0.0d, null, null, this);
    }
}
