/*
 * A coroutine body that, for the detail view model, builds a flow over the page repository for one
 * page id using PageQueryFlow. As in the analytics coroutine, invoke creates a fresh instance and
 * runs invokeSuspend straight away; the body never suspends and returns Unit.
 */
package app.evtaria;

import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailViewModel;

import app.content.PageQueryFlow;
import app.content.PageRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class EvtaRiaLoadCoroutine extends SuspendLambda implements Function2 {
   public final EvtaRiaDetailViewModel viewModel;
   public final String pageId;

   public EvtaRiaLoadCoroutine(EvtaRiaDetailViewModel viewModel, String pageId, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.pageId = pageId;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new EvtaRiaLoadCoroutine(viewModel, pageId, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      EvtaRiaLoadCoroutine coroutine = (EvtaRiaLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      EvtaRiaDetailViewModel viewModel = this.viewModel;
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resumed result is rethrown here, outside the try, so it never reaches the error
      // handler.
      ResultKt.throwOnFailure(result);
      try {
         PageRepository repository = viewModel.pageRepository;
         String pageId = this.pageId;
         // FlowKt.flow only builds a cold flow; its block runs when the flow is collected, not at
         // this point.
         FlowKt.flow(new PageQueryFlow(repository, pageId, null));
      } catch (Exception exception) {
         // Exceptions from reading the repository or building the flow go to errorHandler.e and
         // are swallowed, so the coroutine still completes normally.
         viewModel.errorHandler.e(exception);
      }
      return Unit.INSTANCE;
   }
}
