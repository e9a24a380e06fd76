/*
 * Resumption state for TimelineService.fetchArticleDetailsByType, with public slots for a map
 * entry, an iterator and an ArrayList alongside the caller, the result and the step label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MapContinuation extends ContinuationImpl {
    public TimelineService caller;
    public Map.Entry entry;
    public Iterator iterator;
    public int label;
    public ArrayList list;
    public final TimelineService owner;
    public Object result;

    public MapContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.owner = timelineService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry into fetchArticleDetailsByType as a resumption
        // after result has been stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchArticleDetailsByType(null, this);
    }
}
