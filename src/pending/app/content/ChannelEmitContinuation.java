/*
 * Holds the state used to re-enter DispatchingFlowCollector.emit: invokeSuspend saves the incoming
 * value and calls emit with null and itself.
 */
package app.content;

import app.flow.DispatchingFlowCollector;
import eq.Continuation;
import gq.ContinuationImpl;

public final class ChannelEmitContinuation extends ContinuationImpl {
   public int label;
   public final DispatchingFlowCollector this$0;
   public Object result;

   public ChannelEmitContinuation(DispatchingFlowCollector collector, Continuation continuation) {
      super(continuation);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets bit 31 only; step 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
