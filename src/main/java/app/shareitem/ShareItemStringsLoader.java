/*
 * Coroutine body that fills the view model's item state flow with translated share-screen strings.
 * It resolves eleven resource strings through the view model's StringResolver. A compare-and-set
 * retry loop then swaps them into the state, so a concurrent update between read and write makes
 * it resolve again and retry. The search placeholder is formatted with a count of 0, and
 * ShareItemTargetsUpdater later reformats it with the real total.
 */
package app.shareitem;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.timeline.shareitem.ShareItemViewModel;

import app.community.StringResolver;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareItemStringsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShareItemViewModel viewModel;

   public ShareItemStringsLoader(ShareItemViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope argument plays no part; the new instance only needs the view model.
      return new ShareItemStringsLoader(this.viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShareItemStringsLoader loader = (ShareItemStringsLoader) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(outcome);
      ShareItemViewModel viewModel = this.viewModel;
      MutableStateFlow itemState = viewModel.getItemStateFlow();

      Object current;
      String share;
      String shareSomething;
      String searchPlaceHolder;
      String target;
      String selectTarget;
      String message;
      String messagePlaceHolder;
      String shareDone;
      String shareCancel;
      String successMessage;
      String failedMessage;
      do {
         // The value is reread on each pass so compareAndSet compares against exactly what this
         // pass saw.
         current = itemState.getValue();
         ShareItemUiModel model = (ShareItemUiModel) current;
         StringResolver resolver = (StringResolver) viewModel.getTranslations();
         share = resolver.getFormatted(R.string.timeline_share_label, new Object[0]);
         shareSomething = resolver.getFormatted(R.string.timeline_share_something, new Object[0]);
         // The boxed 0 is the single format argument, so the placeholder shows the zero-count form
         // until a page of targets arrives.
         searchPlaceHolder = resolver.getFormatted(R.string.timeline_share_select_target_search_placeholder, Boxing.boxInt(0));
         target = resolver.getFormatted(R.string.timeline_share_target);
         selectTarget = resolver.getFormatted(R.string.timeline_share_select_target);
         message = resolver.getFormatted(R.string.timeline_share_message_label);
         messagePlaceHolder = resolver.getFormatted(R.string.timeline_share_message_placeholder);
         shareDone = resolver.getFormatted(R.string.timeline_share_done);
         shareCancel = resolver.getFormatted(R.string.timeline_share_cancel);
         successMessage = resolver.getFormatted(R.string.timeline_share_success_message);
         // create in the loop condition takes searchPlaceHolder as its sixth argument, after
         // message, which differs from the order the strings are resolved here.
         failedMessage = resolver.getFormatted(R.string.timeline_share_fail_message);
         // The previous model is only null-checked; none of its fields carry over, so every string
         // is replaced.
         model.getClass();
      } while (!itemState.compareAndSet(current, ShareItemUiModel.create(share, shareSomething, target, selectTarget, message, searchPlaceHolder, messagePlaceHolder, shareDone, shareCancel, successMessage, failedMessage)));

      return Unit.INSTANCE;
   }
}
