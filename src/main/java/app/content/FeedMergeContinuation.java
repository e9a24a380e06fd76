/*
 * Resume state for TimelineService.loadTimeline: invokeSuspend saves the resumed value and calls
 * loadTimeline again with null for six arguments, false for the boolean one and itself as
 * continuation; this class does not itself touch L$0 to L$8 or Z$0.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import java.util.Map;

public final class FeedMergeContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public List L$2;
   public Object L$3;
   public List L$4;
   public List L$5;
   public TimelineService L$6;
   public Map L$7;
   public Map L$8;
   public boolean Z$0;
   public int label;
   public final TimelineService this$0;
   public Object result;

   public FeedMergeContinuation(TimelineService service, Continuation continuation) {
      super(continuation);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadTimeline(null, null, null, null, false, null, null, this);
   }
}
