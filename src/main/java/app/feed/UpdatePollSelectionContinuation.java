/*
 * Keeps the state of a suspended WidgetRepository.updatePollSelection run: two strings and a
 * repository reference survive suspension. On resumption, invokeSuspend records the result, flags
 * label and re-enters updatePollSelection with null, null, false and this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdatePollSelectionContinuation extends ContinuationImpl {
    public String savedKey;
    public String savedText;
    public Object result;
    public int label;
    public WidgetRepository savedRepository;
    public final WidgetRepository repository;

    public UpdatePollSelectionContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        // The return value, a final result or the suspension marker, goes back unchanged.
        return this.repository.updatePollSelection(null, null, false, this);
    }
}
