/*
 * For each Retrofit response emitted upstream, chooses between that response's body and the
 * locally stored news. A successful response is wrapped in a one-item flow and collected by a
 * BlogDetailCollector that writes to the same downstream collector. An unsuccessful one is first
 * reported to the repository's error handler. Then newsDao.observeNews for the blog id and details
 * flag is wrapped in an IndexedFlow with the response and emitted downstream with emitAll.
 */
package app.content;

import app.wiki.IndexedFlow;
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import retrofit2.Response;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;

public final class NewsDetailCollector implements FlowCollector {
   public final ContentRepository this$0;
   public final String $blogId;
   public final boolean $fromDetails;
   public final boolean $bypassCache;
   public final FlowCollector $collector;

   public NewsDetailCollector(FlowCollector collector, ContentRepository repository, String blogId, boolean fromDetails, boolean bypassCache) {
      this.this$0 = repository;
      this.$blogId = blogId;
      this.$fromDetails = fromDetails;
      this.$bypassCache = bypassCache;
      this.$collector = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Response response = (Response)value;
      Object result;
      // isSuccessful is true only for HTTP codes 200 to 299, so a 304 or 404 response takes the
      // cached branch.
      if (response.isSuccessful()) {
         Flow bodyFlow = FlowKt.flowOf(response);
         BlogDetailCollector detailCollector = new BlogDetailCollector(response, this.$collector, this.this$0, this.$bypassCache, this.$blogId, this.$fromDetails);
         result = bodyFlow.collect(detailCollector, continuation);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      } else {
         String message = response.message();
         ContentRepository repository = this.this$0;
         // Reporting comes first, so the handler runs even if the cached flow never emits.
         repository.errorHandler.handle(UnsuccessfulRequestException.DEFAULT);
         Flow newsFlow = repository.newsDao.observeNews(this.$blogId, this.$fromDetails);
         IndexedFlow indexedFlow = new IndexedFlow(newsFlow, response, 4);
         result = FlowKt.emitAll(this.$collector, indexedFlow, continuation);
         if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
         }
      }

      result = Unit.INSTANCE;
      return result;
   }
}
