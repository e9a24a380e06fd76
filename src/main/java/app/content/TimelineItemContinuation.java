/*
 * Resume state for TimelineService.loadTimelineItem, laid out with different names. The resumed
 * value goes into value and the step flag into state, and loadTimelineItem is re-entered with two
 * nulls and this object.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimelineItemContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   /**
    * invokeSuspend does not write this TimelineItemResponse field.
    */
   public TimelineItemResponse result;
   public int state;
   public TimelineService L$2;
   public final TimelineService this$0;
   public Object value;

   public TimelineItemContinuation(TimelineService service, Continuation continuation) {
      super(continuation);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.state |= Integer.MIN_VALUE;
      return this.this$0.loadTimelineItem(null, null, this);
   }
}
