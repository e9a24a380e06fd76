/*
 * Holds the paused state of CommentRepository.loadSubComments, with slots for a map, an iterator,
 * the current element, a list and two flags, so a loop over the map can resume in the middle;
 * invokeSuspend stores the resumed value and calls loadSubComments again with this object.
 */
package app.content;

import ue.CommentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapSyncContinuation extends ContinuationImpl {
    public Object value;
    public Map map;
    public Iterator iterator;
    public Object element;
    public List list;
    public boolean flag;
    public CommentRepository savedRepository;
    public boolean secondFlag;
    public Object result;
    public int label;
    public final CommentRepository commentRepository;

    public MapSyncContinuation(CommentRepository commentRepository, Continuation continuation) {
        super(continuation);
        this.commentRepository = commentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The nulls, zeros and false values are placeholders; the resumed call reads its state
        // from this continuation.
        return this.commentRepository.loadSubComments(null, 0, 0, false, false, this);
    }
}
