/*
 * Continuation object for a suspended markNotificationAsClicked call on NotificationRepository. On
 * resumption it stores the outcome, sets label's sign bit and calls that method again with itself,
 * passing null.
 */
package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;

public final class LoadPageContinuationE extends ContinuationImpl {
    public final NotificationRepository owner;
    public int label;

    public LoadPageContinuationE(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.markNotificationAsClicked(null, this);
    }

    public NotificationRepository repository;
    public Object result;
}
