/*
 * Resume state for PageRepository.fetchSubscribedPages, which takes no value arguments:
 * invokeSuspend saves the resumed value and calls it again with this object as the continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
   public PageRepository L$0;
   public int label;
   public final PageRepository this$0;
   public Object result;

   public PageLoadContinuation(PageRepository repository, Continuation continuation) {
      super(continuation);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Step 2 reads as -2147483646 afterwards.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchSubscribedPages(this);
   }
}
