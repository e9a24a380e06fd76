/*
 * Holds the label and result for a suspended FeedSource.find call, chained to completion through
 * the d_2 superclass. On resumption, invokeSuspend records the result, flags label and calls find
 * again with this object.
 */
package app.feed;

import eq.h_2;
import gq.d_2;

public final class FeedSourceFindContinuation extends d_2 {
    public int label;
    public Object result;
    public final FeedSource source;

    public FeedSourceFindContinuation(FeedSource source, h_2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.source.find(null, this);
    }
}
