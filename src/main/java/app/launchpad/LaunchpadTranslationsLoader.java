/*
 * Runs as a coroutine body that fills the launchpad view model's header state with three
 * translated labels. invoke builds a fresh instance bound to the same view model and runs it at
 * once. invokeSuspend formats the launchpad, see-all and favourites strings through the view
 * model's translations repository. It stores them as a new LaunchpadListTranslationsUiModel with
 * compare-and-set, retrying if the state changed meanwhile. Nothing in its body suspends, so the
 * work is done before invoke returns.
 */
package app.launchpad;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LaunchpadTranslationsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * View model whose header state flow is written and whose translations repository formats the
    * labels.
    */
   public final LaunchpadViewModel viewModel;


   public LaunchpadTranslationsLoader(LaunchpadViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored; only the view model carries over to the new instance.
      return (Continuation)(new LaunchpadTranslationsLoader(this.viewModel, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call runs on a fresh instance tied to the given completion, and whatever
      // invokeSuspend returns is replaced by Unit.
      LaunchpadTranslationsLoader loader = (LaunchpadTranslationsLoader)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, before any state is touched.
      ResultKt.throwOnFailure(result);
      LaunchpadViewModel model = this.viewModel;
      MutableStateFlow state = model.getHeaderStateFlow();

      Object current;
      String launchpad;
      String seeAll;
      String myFavourites;
      // Retry until the translated labels are stored without a concurrent change
      do {
         // The current value must be a LaunchpadListTranslationsUiModel; a null value makes the
         // getClass call below throw.
         current = state.getValue();
         LaunchpadListTranslationsUiModel translations = (LaunchpadListTranslationsUiModel)current;
         // Each label is formatted with no arguments, and all three are fetched again on every
         // retry, so the stored values come from the attempt that wins.
         launchpad = model.getTranslationsRepository().getFormatted(R.string.shared_launchpad, new Object[0]);
         seeAll = model.getTranslationsRepository().getFormatted(R.string.shared_see_all, new Object[0]);
         myFavourites = model.getTranslationsRepository().getFormatted(R.string.launchpad_favorites, new Object[0]);
         translations.getClass();
         Intrinsics.checkNotNullParameter(launchpad, "launchpad");
         Intrinsics.checkNotNullParameter(seeAll, "seeAll");
         Intrinsics.checkNotNullParameter(myFavourites, "myFavourites");
      } while(!state.compareAndSet(current, new LaunchpadListTranslationsUiModel(launchpad, seeAll, myFavourites)));

      return Unit.INSTANCE;
   }
}
