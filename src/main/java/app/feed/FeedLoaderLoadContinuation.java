/*
 * Holds the label and result for a suspended FeedLoader.getJwtToken call. On resumption,
 * invokeSuspend records the result, sets the top bit of label and calls getJwtToken again with
 * this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedLoaderLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FeedLoader loader;

    public FeedLoaderLoadContinuation(FeedLoader loader, Continuation completion) {
        // ContinuationImpl resumes completion once getJwtToken finally returns a value.
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption of the suspended call
        this.label |= 0x80000000;
        return this.loader.getJwtToken(this);
    }
}
