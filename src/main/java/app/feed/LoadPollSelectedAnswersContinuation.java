/*
 * Keeps the state of a suspended WidgetRepository.loadPollSelectedAnswers run. The Iterator and
 * destination Collection fields let a loop over a collection go on after resuming. On resumption,
 * invokeSuspend stores the result, flags label and re-enters loadPollSelectedAnswers with this
 * object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class LoadPollSelectedAnswersContinuation extends ContinuationImpl {
    public String savedKey;
    public Collection savedCollection;
    /**
     * This iterator keeps its position across suspension, so elements already visited are not
     * visited again.
     */
    public Iterator iterator;
    public Collection destination;
    public Object result;
    public WidgetRepository savedRepository;
    public int label;
    public final WidgetRepository repository;

    public LoadPollSelectedAnswersContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadPollSelectedAnswers(null, this);
    }
}
