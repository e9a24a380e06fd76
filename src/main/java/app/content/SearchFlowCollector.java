/*
 * Feeds a downstream collector the app record for one app id and language, in one of two modes
 * fixed by $t. In mode 0, each emission starts a lookup through the resolver's appsDao.findApp,
 * and what it yields is passed on through a FlowEmitAdapter. In mode 1, the emitted value is a
 * Retrofit response. A successful one is replayed as a one-item flow into a ReportSearchEmitter
 * that writes to the same collector. A failed one is reported to the error handler, and the stored
 * app follows, wrapped in an IndexedFlow with the response.
 */
package app.content;

import app.flow.FlowEmitAdapter;
import app.report.ui.ReportSearchEmitter;
import app.wiki.IndexedFlow;
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import retrofit2.Response;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;

public final class SearchFlowCollector implements FlowCollector {
   // 0 emits the cached app only, 1 handles a network response first
   public final int $t;
   public final AppLanguageResolver L$0;
   public final String L$1;
   public final String L$2;
   public final FlowCollector $collector;

   public SearchFlowCollector(FlowCollector collector, AppLanguageResolver resolver, String appId, String language) {
      this.$t = 0;
      this.L$0 = resolver;
      this.L$1 = appId;
      this.L$2 = language;
      this.$collector = collector;
   }

   public SearchFlowCollector(FlowCollector collector, AppLanguageResolver resolver, String appId, String language, int variant) {
      this.$t = 1;
      this.L$0 = resolver;
      this.L$1 = appId;
      this.L$2 = language;
      this.$collector = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      int variant = this.$t;
      FlowCollector collector = this.$collector;
      String language = this.L$2;
      String appId = this.L$1;
      AppLanguageResolver resolver = this.L$0;
      // $t is final and set to a constant by each constructor, so it is 0 or 1, and any non-zero
      // value takes the default branch.
      switch(variant) {
         case 0:
            Flow appFlow = resolver.appsDao.findApp(appId, language);
            Object result = FlowKt.emitAll(collector, new FlowEmitAdapter(appFlow, 9), continuation);
            // A suspended call returns the COROUTINE_SUSPENDED marker, which has to go back to the
            // caller unchanged; otherwise the result is dropped and Unit returned.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            break;
         default:
            Response response = (Response)value;
            // A 500 or 404 response fails isSuccessful and takes the cached fallback below.
            if (response.isSuccessful()) {
               Flow bodyFlow = FlowKt.flowOf(response);
               Object collected = bodyFlow.collect(new ReportSearchEmitter(response, this.$collector, this.L$0, this.L$1, this.L$2), continuation);
               if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return collected;
               }
               break;
            } else {
               String message = response.message();
               resolver.errorHandler.handle(UnsuccessfulRequestException.DEFAULT);
               Flow cachedFlow = resolver.appsDao.findApp(appId, language);
               Object emitted = FlowKt.emitAll(collector, new IndexedFlow(cachedFlow, response, 1), continuation);
               if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return emitted;
               }
            }
      }

      return unit;
   }
}
