/*
 * Holds the paused state of CommentRepository.postComment; it keeps slots for a value and a
 * CommentResponse, and invokeSuspend records the resumed value and calls postComment again with
 * this object.
 */
package app.content;

import ue.CommentRepository;
import com.quaranix.messenger.android.io.model.receive.CommentResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentSyncContinuation extends ContinuationImpl {
    public Object value;
    public CommentResponse comment;
    public Object result;
    public int label;
    public CommentRepository savedRepository;
    public final CommentRepository commentRepository;

    public CommentSyncContinuation(CommentRepository commentRepository, Continuation continuation) {
        super(continuation);
        this.commentRepository = commentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The five nulls are placeholders; the resumed call gets its state from this continuation,
        // not from these arguments.
        return this.commentRepository.postComment(null, null, null, null, null, this);
    }
}
