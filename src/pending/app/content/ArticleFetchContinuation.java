package app.content;

import eq.Continuation;
import gq.ContinuationImpl;
import oq.i0_2;

/**
 * Saved state for a suspended fetchReadConfirmations call; L$0 keeps a local across suspension.
 */
public final class ArticleFetchContinuation extends ContinuationImpl {
   public i0_2 L$0;
   public Object result;
   public int label;
   public final TimelineService this$0;

   public ArticleFetchContinuation(TimelineService service, Continuation continuation) {
      super(continuation);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchReadConfirmations(null, this);
   }
}
