/*
 * Resume state for PageRepository.loadPages: invokeSuspend saves the resumed value and calls
 * loadPages again with 0, null and 0 as arguments and itself as the continuation, returning
 * whatever that call yields.
 */
package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page.Companion.PageLocalType;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import retrofit2.Response;

public final class PageCacheContinuation extends ContinuationImpl {
   public PageLocalType L$0;
   public Response L$1;
   public PageRepository L$2;
   public int label;
   public final PageRepository this$0;
   public Object result;

   public PageCacheContinuation(PageRepository repository, Continuation continuation) {
      super(continuation);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit changes; the low bits keep the step.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadPages(0, null, 0, this);
   }
}
