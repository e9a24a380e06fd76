/*
 * Passes one comment, looked up by id, to a downstream collector in one of two modes fixed by $t.
 * Mode 0 forwards what the static CommentRepository.observeComment yields for the id, through a
 * FlowEmitAdapter. Mode 1 casts the emitted value to u0_2 and branches on response.a.Y(). When
 * true, a flow from an EmitResultContinuation over the value is collected into a PermissionEmitter
 * that writes to the same collector. When false, the repository's error handler gets
 * UnsuccessfulRequestException.DEFAULT, and the stored comment is emitted through an IndexedFlow
 * carrying the value.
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

public final class FollowFlowCollector implements FlowCollector {
   // 0 emits the cached comment only, 1 handles a network response first
   public final int $t;
   public final CommentRepository L$0;
   public final String L$1;
   public final FlowCollector $collector;

   public FollowFlowCollector(FlowCollector collector, CommentRepository repository, String commentId) {
      this.$t = 0;
      this.L$0 = repository;
      this.L$1 = commentId;
      this.$collector = collector;
   }

   public FollowFlowCollector(FlowCollector collector, CommentRepository repository, String commentId, int variant) {
      this.$t = 1;
      this.L$0 = repository;
      this.L$1 = commentId;
      this.$collector = collector;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Object unit = Unit.INSTANCE;
      int variant = this.$t;
      FlowCollector collector = this.$collector;
      String commentId = this.L$1;
      CommentRepository repository = this.L$0;
      // $t is final and set to 0 or 1 by the constructors; any non-zero value would take the
      // default branch too.
      switch(variant) {
         case 0:
            Flow commentFlow = CommentRepository.observeComment(repository, commentId);
            Object result = FlowKt.emitAll(collector, new FlowEmitAdapter(commentFlow, 13), continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
               return result;
            }
            break;
         default:
            u0_2 response = (u0_2)value;
            if (response.a.Y()) {
               Flow bodyFlow = FlowKt.flow(new EmitResultContinuation(response, null));
               Object collected = bodyFlow.collect(new PermissionEmitter(response, this.$collector, this.L$0, this.L$1, 3), continuation);
               if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return collected;
               }
               break;
            } else {
               String message = response.a.M;
               // Reporting precedes the fallback, so the handler runs even when the stored comment
               // flow emits nothing.
               repository.errorHandler.handle(UnsuccessfulRequestException.DEFAULT);
               Flow cachedFlow = CommentRepository.observeComment(repository, commentId);
               Object emitted = FlowKt.emitAll(collector, new IndexedFlow(cachedFlow, response, 3), continuation);
               if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return emitted;
               }
            }
      }

      return unit;
   }
}
