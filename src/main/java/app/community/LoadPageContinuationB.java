/*
 * Continuation object for a suspended fetchNotifications call on NotificationRepository, with
 * fields for the repository, an action and the ignoreCache flag. On resumption it stores the
 * outcome, sets label's sign bit and calls fetchNotifications again with itself, passing 0, false
 * and null.
 */
package app.community;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class LoadPageContinuationB extends ContinuationImpl {
    public final NotificationRepository owner;
    public int label;

    public LoadPageContinuationB(NotificationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchNotifications(0, false, null, this);
    }

    public Function0 action;
    public NotificationRepository repository;
    public boolean ignoreCache;

    public Object result;
}
