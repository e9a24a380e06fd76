/*
 * Resumption state for SubscriptionRepository.syncSubscriptions, with public slots for a caller
 * reference and a list alongside the delivered result and the step label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListContinuation extends ContinuationImpl {
    public SubscriptionRepository caller;
    public int label;
    public final SubscriptionRepository owner;
    public Object result;
    public List list;

    public ListContinuation(SubscriptionRepository subscriptionRepository, Continuation continuation) {
        super(continuation);
        this.owner = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells syncSubscriptions that it is continuing with this
        // continuation, not starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncSubscriptions(null, this);
    }
}
