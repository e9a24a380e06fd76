package app.content;

import ue.CommentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

/**
 * Coroutine state for CommentRepository.loadLikes: holds the resumed result, the state label and
 * the media list that must survive a suspension.
 */
public final class FeedSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public List mediaList;
    public final CommentRepository commentRepository;

    public FeedSyncContinuation(CommentRepository commentRepository, Continuation continuation) {
        super(continuation);
        this.commentRepository = commentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so loadLikes reuses it instead of
        // allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because loadLikes reads its real inputs from this frame's saved
        // fields.
        return this.commentRepository.loadLikes(null, this);
    }
}
