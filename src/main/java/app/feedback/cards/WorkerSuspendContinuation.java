/*
 * Holds the suspension state of FeedbackReminderWorker.doWork: result keeps the value a resumed
 * suspension delivers, and label tracks progress. When the coroutine is resumed, invokeSuspend
 * stores the result, sets label's sign bit and re-enters doWork with this object.
 */
package app.feedback.cards;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedbackReminderWorker worker;

    public WorkerSuspendContinuation(FeedbackReminderWorker feedbackReminderWorker, Continuation continuation) {
        super(continuation);
        this.worker = feedbackReminderWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
