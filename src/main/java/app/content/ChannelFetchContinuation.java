/*
 * Resume state for TimelineService.countNewTimelineItems: invokeSuspend records the value it is
 * resumed with and calls that method again, passing null and this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelFetchContinuation extends ContinuationImpl {
   public TimelineService L$0;
   public Object result;
   public int label;
   public final TimelineService this$0;

   public ChannelFetchContinuation(TimelineService service, Continuation continuation) {
      super(continuation);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the step number in the low 31 bits.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.countNewTimelineItems(null, this);
   }
}
