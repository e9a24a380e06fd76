/*
 * Continuation that resumes AttachmentFlowCollector.collectAttachments: invokeSuspend keeps the
 * result, flags state and calls back in with itself.
 */
package app.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public AttachmentFlowCollector source;
    public final AttachmentFlowCollector this$0;

    public SuspendContinuation(AttachmentFlowCollector attachmentFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = attachmentFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, e.g. state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.collectAttachments(0, this);
    }
}
