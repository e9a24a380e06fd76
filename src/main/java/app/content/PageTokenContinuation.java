/*
 * Resumption state for CommentRepository.deleteComment, with a pageToken slot and a caller
 * reference alongside the delivered result and the step label.
 */
package app.content;

import ue.CommentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageTokenContinuation extends ContinuationImpl {
    public CommentRepository caller;
    public int label;
    public final CommentRepository owner;
    public String pageToken;
    public Object result;

    public PageTokenContinuation(CommentRepository commentRepository, Continuation continuation) {
        super(continuation);
        this.owner = commentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells deleteComment that it is continuing with this continuation
        // after the awaited call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteComment(null, this);
    }
}
