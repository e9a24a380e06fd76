/*
 * Passes one page, looked up by id, to a downstream collector in one of two modes fixed by $t.
 * Mode 0 forwards what the repository's pageDao.observePage yields, through a FlowEmitAdapter.
 * Mode 1 casts the emitted value to u0_2 and branches on response.a.Y(). When true, a flow from an
 * EmitResultContinuation over the value is collected into a PermissionEmitter writing to the same
 * collector. When false, the repository's error handler gets UnsuccessfulRequestException.DEFAULT,
 * and the stored page flow is emitted through an IndexedFlow that also carries the value.
 */
package app.content;

import app.community.EmitResultContinuation;
import app.flow.FlowEmitAdapter;
import app.wiki.IndexedFlow;
import app.wiki.PermissionEmitter;
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException;
import eq.Continuation;
import fq.IntrinsicsKt;
import gw.u0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import zp.Unit;

public final class SubscriptionFlowCollector implements FlowCollector {
   // 0 emits the cached page only, 1 handles a network response first
   public final int $t;
   public final PageRepository L$0;
   public final String L$1;
   public final FlowCollector $collector;

   public SubscriptionFlowCollector(FlowCollector collector, PageRepository repository, String pageId) {
      this.$t = 0;
      this.L$0 = repository;
      this.L$1 = pageId;
      this.$collector = collector;
   }

   public SubscriptionFlowCollector(FlowCollector collector, PageRepository repository, String pageId, int variant) {
      this.$t = 1;
      this.L$0 = repository;
      this.L$1 = pageId;
      this.$collector = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      int variant = this.$t;
      FlowCollector collector = this.$collector;
      String pageId = this.L$1;
      PageRepository repository = this.L$0;
      switch(variant) {
         case 0:
            Flow pageFlow = repository.pageDao.observePage(pageId);
            Object result = FlowKt.emitAll(collector, new FlowEmitAdapter(pageFlow, 17), continuation);
            // Each emitAll or collect here returns COROUTINE_SUSPENDED when it suspends, and that
            // marker is returned at once; a completed call falls through to Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            break;
         default:
            u0_2 response = (u0_2)value;
            if (response.a.Y()) {
               Flow bodyFlow = FlowKt.flow(new EmitResultContinuation(response, null));
               Object collected = bodyFlow.collect(new PermissionEmitter(response, this.$collector, this.L$0, this.L$1, 4), continuation);
               if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return collected;
               }
               break;
            } else {
               String message = response.a.M;
               // The error is reported before the fallback, whether or not the stored page flow
               // emits anything.
               repository.errorHandler.handle(UnsuccessfulRequestException.DEFAULT);
               Flow cachedFlow = repository.pageDao.observePage(pageId);
               Object emitted = FlowKt.emitAll(collector, new IndexedFlow(cachedFlow, response, 5), continuation);
               if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return emitted;
               }
            }
      }

      return unit;
   }
}
