/*
 * Resume state for TimelineService.fetchStoryTargets: invokeSuspend keeps the value it is resumed
 * with in result and calls that method again with null and this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class PageSaveContinuation extends ContinuationImpl {
   public Ref.ObjectRef L$0;
   public Object result;
   public int label;
   public final TimelineService this$0;

   public PageSaveContinuation(TimelineService service, Continuation continuation) {
      super(continuation);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR leaves the low 31 bits, and so the step, intact.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchStoryTargets(null, this);
   }
}
