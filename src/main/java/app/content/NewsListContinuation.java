/*
 * Resume state for TimelineService.refreshTimeline: invokeSuspend records the resumed value in
 * result, then calls refreshTimeline again with three null arguments and this object as the
 * continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NewsListContinuation extends ContinuationImpl {
   public String L$1;
   public Object result;
   public int label;
   public TimelineService L$0;
   public final TimelineService this$0;

   public NewsListContinuation(TimelineService service, Continuation continuation) {
      super(continuation);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Step 0 becomes Integer.MIN_VALUE, -2147483648.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshTimeline(null, null, null, this);
   }
}
