package app.content;

import com.quaranix.messenger.android.io.persistence.data.Page$Companion$PageLocalType;
import eq.Continuation;
import gq.ContinuationImpl;
import gw.u0_2;

/**
 * Saved state for a suspended loadPages call; the page type, response and repository are kept
 * across suspension.
 */
public final class PageCacheContinuation extends ContinuationImpl {
   public Page$Companion$PageLocalType L$0;
   public u0_2 L$1;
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
      this.label |= Integer.MIN_VALUE;
      // Placeholder arguments are ignored on resume; the real values come back from this frame.
      return this.this$0.loadPages(0, null, 0, this);
   }
}
