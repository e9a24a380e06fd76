/*
 * Runs as a coroutine body that fills the non-native apps view model's app state with translated
 * text. invoke builds a fresh instance bound to the same view model and runs it at once.
 * invokeSuspend then formats the button label and the message and stores them as a new
 * NonNativeAppTranslationsUiModel through compare-and-set, retrying if the state changed in
 * between. Nothing in its body suspends, so the work is done before invoke returns.
 */
package app.activitybase;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.apps.NonNativeAppsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NonNativeTranslationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * View model whose app state flow is written and whose formatString supplies both strings.
    */
   public final NonNativeAppsViewModel viewModel;


   public NonNativeTranslationsLoader(NonNativeAppsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored; only the view model carries over to the new instance.
      return (Continuation)(new NonNativeTranslationsLoader(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs on a fresh instance tied to the given completion, and whatever
      // invokeSuspend returns is replaced by Unit.
      NonNativeTranslationsLoader loader = (NonNativeTranslationsLoader)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, before any state is touched.
      ResultKt.throwOnFailure(result);
      NonNativeAppsViewModel model = this.viewModel;
      // The flow is cast to MutableStateFlow so it can be written; a flow of another type throws
      // ClassCastException here.
      MutableStateFlow state = (MutableStateFlow) model.getAppStateFlow();

      Object current;
      String buttonLabel;
      String message;
      // Retry until the translated labels are stored without a concurrent change
      do {
         // The current value must be a NonNativeAppTranslationsUiModel; a null value makes the
         // getClass call below throw.
         current = state.getValue();
         NonNativeAppTranslationsUiModel translations = (NonNativeAppTranslationsUiModel)current;
         // Both strings are formatted again on every retry, so the stored values are the ones from
         // the attempt that wins the compare-and-set.
         buttonLabel = model.formatString(R.string.shared_non_native_app_button_label);
         message = model.formatString(R.string.shared_non_native_app_message);
         translations.getClass();
         Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
         Intrinsics.checkNotNullParameter(message, "nonNativeText");
      } while(!state.compareAndSet(current, new NonNativeAppTranslationsUiModel(buttonLabel, message)));

      return Unit.INSTANCE;
   }
}
