/*
 * Holds the label and result for a suspended FeedSource.load call, chained to completion through
 * the d_2 superclass. On resumption, invokeSuspend stores the result, flags label and calls load
 * again with this object.
 */
package app.feed;

import eq.h_2;
import gq.d_2;

public final class FeedSourceLoadContinuation extends d_2 {
    public int label;
    public Object result;
    public final FeedSource source;

    public FeedSourceLoadContinuation(FeedSource source, h_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.source.load(this);
    }
}
