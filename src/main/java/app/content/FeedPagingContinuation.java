/*
 * Resume state for CommentRepository.loadContents: invokeSuspend keeps the resumed value in result
 * and calls loadContents again with three nulls, two zeros, two falses and itself as the
 * continuation.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ue.CommentRepository;
import java.util.Iterator;
import java.util.Map;

public final class FeedPagingContinuation extends ContinuationImpl {
   public Object L$0;
   public Map L$1;
   public Iterator L$2;
   public Object L$3;
   public Object L$4;
   public CommentRepository L$5;
   public boolean Z$0;
   public boolean Z$1;
   public int label;
   public final CommentRepository this$0;
   public Object result;

   public FeedPagingContinuation(CommentRepository repository, Continuation continuation) {
      super(continuation);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Step 3 is stored as -2147483645.
      this.label |= Integer.MIN_VALUE;
      // Its return value, a suspension marker included, goes straight back to the resumer.
      return this.this$0.loadContents(null, null, null, 0, 0, false, false, this);
   }
}
