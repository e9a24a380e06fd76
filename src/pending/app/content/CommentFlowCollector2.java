/*
 * Passes app records for one key to a downstream collector, in one of two modes fixed by $t. Mode
 * 0 forwards whatever the resolver's appsDao.findApps yields for the key, through a
 * FlowEmitAdapter. Mode 1 casts the emitted value to u0_2 and branches on response.a.Y(). When
 * true, a flow built on an EmitResultContinuation over the value is collected into a
 * PermissionEmitter writing to the same collector. When false, errorHandler8 receives
 * UnsuccessfulRequestException.DEFAULT, and the stored apps are emitted through an IndexedFlow
 * that also holds the value.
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

public final class CommentFlowCollector2 implements FlowCollector {
   // 0 emits the cached apps only, 1 handles a network response first
   public final int $t;
   public final AppLanguageResolver L$0;
   public final String L$1;
   public final FlowCollector $collector;

   public CommentFlowCollector2(FlowCollector collector, AppLanguageResolver resolver, String appKey) {
      this.$t = 0;
      this.L$0 = resolver;
      this.L$1 = appKey;
      this.$collector = collector;
   }

   public CommentFlowCollector2(FlowCollector collector, AppLanguageResolver resolver, String appKey, int variant) {
      this.$t = 1;
      this.L$0 = resolver;
      this.L$1 = appKey;
      this.$collector = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      int variant = this.$t;
      FlowCollector collector = this.$collector;
      String appKey = this.L$1;
      AppLanguageResolver resolver = this.L$0;
      // Each constructor assigns $t a constant, so it is 0 or 1; the switch sends anything but 0
      // to the response path.
      switch(variant) {
         case 0:
            Flow appsFlow = resolver.appsDao.findApps(appKey);
            Object result = FlowKt.emitAll(collector, new FlowEmitAdapter(appsFlow, 11), continuation);
            // The COROUTINE_SUSPENDED marker has to be returned unchanged so the calling coroutine
            // suspends rather than treating emit as finished.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            break;
         default:
            u0_2 response = (u0_2)value;
            if (response.a.Y()) {
               Flow bodyFlow = FlowKt.flow(new EmitResultContinuation(response, null));
               Object collected = bodyFlow.collect(new PermissionEmitter(response, this.$collector, this.L$0, this.L$1, 2), continuation);
               if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return collected;
               }
               break;
            } else {
               String message = response.a.M;
               resolver.errorHandler8.handle(UnsuccessfulRequestException.DEFAULT);
               Flow cachedFlow = resolver.appsDao.findApps(appKey);
               Object emitted = FlowKt.emitAll(collector, new IndexedFlow(cachedFlow, response, 2), continuation);
               if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return emitted;
               }
            }
      }

      return unit;
   }
}
