/*
 * Holds the paused state of SenderRepository.loadHomepage: invokeSuspend saves the value it was
 * resumed with and calls loadHomepage again with this object, so the call continues from its saved
 * label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlogAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SenderRepository savedRepository;
    public final SenderRepository senderRepository;

    public BlogAContinuation(SenderRepository senderRepository, Continuation continuation) {
        super(continuation);
        this.senderRepository = senderRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so the callee can tell this object
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.senderRepository.loadHomepage(this);
    }
}
