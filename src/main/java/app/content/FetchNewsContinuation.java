/*
 * Resume state for TimelineService.getBookmarks: invokeSuspend saves the resumed value in result
 * and calls getBookmarks again with a null argument and this object as continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class FetchNewsContinuation extends ContinuationImpl {
   public ArrayList L$0;
   public int label;
   public final TimelineService this$0;
   public Object result;

   public FetchNewsContinuation(TimelineService service, Continuation continuation) {
      super(continuation);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      // Its return value, a suspension marker included, is passed straight back.
      return this.this$0.getBookmarks(null, this);
   }
}
