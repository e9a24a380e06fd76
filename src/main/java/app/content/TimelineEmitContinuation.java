/*
 * Resume state for MessageFlowCollector.emit: invokeSuspend records the value it is resumed with,
 * then re-enters emit with null and this object, returning what emit returns.
 */
package app.content;

import app.wiki.MessageFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineEmitContinuation extends ContinuationImpl {
   public int label;
   public final MessageFlowCollector this$0;
   public Object result;

   public TimelineEmitContinuation(MessageFlowCollector collector, Continuation continuation) {
      super(continuation);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only bit 31 is added to label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
