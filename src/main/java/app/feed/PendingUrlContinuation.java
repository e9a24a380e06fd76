/*
 * Keeps the state of a suspended WidgetRepository.deleteSelectedPollAnswer run: two strings, a
 * boolean and a repository reference survive suspension. On resumption, invokeSuspend records the
 * result, flags label and re-enters deleteSelectedPollAnswer with null, false and this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingUrlContinuation extends ContinuationImpl {
    public String savedKey;
    public String savedText;
    /**
     * Holds a boolean argument across suspension.
     */
    public boolean savedFlag;
    public Object result;
    public int label;
    public WidgetRepository savedRepository;
    public final WidgetRepository repository;

    public PendingUrlContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.deleteSelectedPollAnswer(null, null, false, null, this);
    }
}
