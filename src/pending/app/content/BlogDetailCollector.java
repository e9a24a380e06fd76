package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import eq.Continuation;
import fq.IntrinsicsKt;
import gw.u0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import zp.Unit;

/**
 * Runs once the response body arrives; only a non-null body from the page response is stored and
 * forwarded.
 */
public final class BlogDetailCollector implements FlowCollector {
   public final u0_2 $pageResponse;
   public final ContentRepository this$0;
   public final boolean $fromDetails;
   public final String $blogId$inlined;
   public final boolean $bypassCache$inlined;
   public final FlowCollector $collector;

   public BlogDetailCollector(u0_2 pageResponse, FlowCollector collector, ContentRepository repository, boolean fromDetails, String blogId, boolean bypassCache) {
      this.$pageResponse = pageResponse;
      this.this$0 = repository;
      this.$fromDetails = fromDetails;
      this.$blogId$inlined = blogId;
      this.$bypassCache$inlined = bypassCache;
      this.$collector = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      u0_2 response = (u0_2)value;
      // The body is taken from the captured page response, not from the emitted value, which is
      // unused.
      Object body = this.$pageResponse.b;
      Object unit = Unit.INSTANCE;
      Object result;
      // With no body nothing is emitted and the call just completes with Unit.
      if (body != null) {
         BlogItemDetailResponse detail = (BlogItemDetailResponse)body;
         Flow launchFlow = FlowKt.flow(new BlogItemLaunchFlow(this.this$0, detail, this.$fromDetails, null));
         // Suspension is passed straight up so the collector resumes later instead of finishing
         // early.
         result = launchFlow.collect(new FlowForwardCollector(this.$collector, this.this$0, this.$blogId$inlined, this.$bypassCache$inlined), continuation);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }

      result = unit;
      return result;
   }
}
