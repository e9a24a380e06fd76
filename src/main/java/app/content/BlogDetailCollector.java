/*
 * Turns the Retrofit response captured at construction into further emissions for the downstream
 * collector. emit reads that response's body. When the body is present, it is cast to
 * BlogItemDetailResponse and handed to a BlogItemLaunchFlow. Its launchItem runs with a
 * FlowForwardCollector that wraps the downstream collector, the repository, the blog id and the
 * bypass flag.
 */
package app.content;

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import retrofit2.Response;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;

public final class BlogDetailCollector implements FlowCollector {
   public final Response $pageResponse;
   public final ContentRepository this$0;
   public final boolean $fromDetails;
   public final String $blogId$inlined;
   public final boolean $bypassCache$inlined;
   public final FlowCollector $collector;

   public BlogDetailCollector(Response pageResponse, FlowCollector collector, ContentRepository repository, boolean fromDetails, String blogId, boolean bypassCache) {
      this.$pageResponse = pageResponse;
      this.this$0 = repository;
      this.$fromDetails = fromDetails;
      this.$blogId$inlined = blogId;
      this.$bypassCache$inlined = bypassCache;
      this.$collector = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Response response = (Response)value;
      Object body = this.$pageResponse.body();
      Object unit = Unit.INSTANCE;
      Object result;
      // A null body launches nothing, and the call finishes with Unit.
      if (body != null) {
         BlogItemDetailResponse detail = (BlogItemDetailResponse)body;
         BlogItemLaunchFlow launchFlow = new BlogItemLaunchFlow(new FlowForwardCollector(this.$collector, this.this$0, this.$blogId$inlined, this.$bypassCache$inlined), this.this$0, detail, this.$fromDetails);
         result = launchFlow.launchItem(continuation);
         // A suspended launchItem must hand its marker back up so the caller suspends too; any
         // other result is replaced by Unit.
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }

      result = unit;
      return result;
   }
}
