package app.content;

import app.model.TimelineItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

/**
 * Resumption state for TimelineService.loadArticleDetails, with public slots for a timeline item,
 * an iterator and a caller reference alongside the result and step label the re-entered method
 * reads.
 */
public final class ArticleDetailsContinuation extends ContinuationImpl {
    public TimelineItem page;
    public Iterator iterator;
    public int label;
    public TimelineService caller;
    public final TimelineService owner;
    public Object result;

    public ArticleDetailsContinuation(TimelineService timelineService, Continuation continuation) {
        super(continuation);
        this.owner = timelineService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the outcome of the awaited call, then re-enters loadArticleDetails with this
        // continuation so it can resume.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadArticleDetails(null, this);
    }
}
