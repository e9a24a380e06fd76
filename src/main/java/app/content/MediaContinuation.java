/*
 * Resumption state for SubscriptionRepository.updateSubscription, with public slots typed as a
 * SubscriptionUpdater and a SubscriptionTarget next to the caller, the delivered result and the
 * step label.
 */
package app.content;

import app.news.SubscriptionTarget;
import app.persistence.dao.SubscriptionUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaContinuation extends ContinuationImpl {
    public SubscriptionRepository caller;
    public SubscriptionUpdater mediaType;
    public SubscriptionTarget mediaRepo;
    public int label;
    public final SubscriptionRepository owner;
    public Object result;

    public MediaContinuation(SubscriptionRepository subscriptionRepository, Continuation continuation) {
        super(continuation);
        this.owner = subscriptionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells updateSubscription it is being resumed with this
        // continuation rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSubscription(null, this);
    }
}
