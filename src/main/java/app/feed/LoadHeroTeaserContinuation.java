/*
 * Keeps suspended-call state for WidgetRepository.loadHeroTeaser. On resumption, invokeSuspend
 * stores the result, flags label and re-enters loadHeroTeaser with null for its ordinary argument
 * and this object as the continuation.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHeroTeaserContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WidgetRepository repository;

    public LoadHeroTeaserContinuation(WidgetRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        // The return value goes straight back to ContinuationImpl, which suspends again on the
        // suspension marker.
        return this.repository.loadHeroTeaser(null, this);
    }
}
