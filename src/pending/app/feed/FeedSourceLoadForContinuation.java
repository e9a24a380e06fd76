/*
 * Holds the label and result for a suspended FeedSource.loadFor call, chained to completion
 * through the d_2 superclass. On resumption, invokeSuspend records the result, flags label and
 * calls loadFor again with two nulls and this object.
 */
package app.feed;

import eq.h_2;
import gq.d_2;

public final class FeedSourceLoadForContinuation extends d_2 {
    public int label;
    public Object result;
    public final FeedSource source;

    public FeedSourceLoadForContinuation(FeedSource source, h_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.source.loadFor(null, null, this);
    }
}
