package app.feed;

import eq.h_2;
import gq.d_2;

/**
 * Continuation for loadHeroTeaser; it keeps only the label and the resumed result.
 */
public final class LoadHeroTeaserContinuation extends d_2 {
    public int label;
    public Object result;
    public final WidgetRepository repository;

    public LoadHeroTeaserContinuation(WidgetRepository repository, h_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Re-enters loadHeroTeaser with a null argument, so only this continuation carries the
        // state.
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.repository.loadHeroTeaser(null, this);
    }
}
