/*
 * Coroutine body that turns one Result event into an outcome on the view model's sendStateFlow.
 * create gives a fresh instance the same view model and stores the event, and invoke builds that
 * instance and runs invokeSuspend at once. A success publishes the successMessage text of the
 * current ShareItemUiModel, and an error message publishes its failedMessage, so both strings must
 * already be in the item state flow.
 */
package app.shareitem;

import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import app.community.ErrorMessageResult;
import app.community.ExceptionResult;
import app.community.Result;
import app.community.SuccessResult;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ShareItemEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object event;
   public final ShareItemViewModel viewModel;

   public ShareItemEventHandler(ShareItemViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ShareItemEventHandler handler = new ShareItemEventHandler(this.viewModel, continuation);
      // The event is kept in a field because invokeSuspend receives only the resume value, not the
      // event.
      handler.event = value;
      return handler;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      ShareItemEventHandler handler = (ShareItemEventHandler) this.create((Result) event, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed resume value is rethrown here, before any state is touched.
      ResultKt.throwOnFailure(outcome);
      Result event = (Result) this.event;
      if (event instanceof SuccessResult) {
         // The text sent comes from the UI model, not from the incoming event; the event only
         // picks which message is published.
         this.viewModel.sendStateFlow.setValue(new SuccessResult(((ShareItemUiModel) this.viewModel.getItemStateFlow().getValue()).successMessage));
      } else if (event instanceof ErrorMessageResult) {
         this.viewModel.sendStateFlow.setValue(new ErrorMessageResult(((ShareItemUiModel) this.viewModel.getItemStateFlow().getValue()).failedMessage));
      } else {
         boolean isException = event instanceof ExceptionResult;
      }

      return Unit.INSTANCE;
   }
}
