/*
 * Resumption state for CommentRepository.deleteCommentAndUpdateCount, with public slots for a
 * comment id, a comment and a caller reference beside the result and step label.
 */
package app.content;

import ue.CommentRepository;
import com.quaranix.messenger.android.io.persistence.data.Comment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommentContinuation extends ContinuationImpl {
    public String commentId;
    public Comment comment;
    public CommentRepository caller;
    public int label;
    public final CommentRepository owner;
    public Object result;

    public CommentContinuation(CommentRepository commentRepository, Continuation continuation) {
        super(continuation);
        this.owner = commentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry into deleteCommentAndUpdateCount as a
        // resumption, after the awaited outcome has been saved in result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteCommentAndUpdateCount(null, this);
    }
}
