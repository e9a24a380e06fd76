/*
 * A coroutine body that clears every table of the onboarding view model's database. create makes a
 * fresh copy bound to a new continuation. invoke builds that copy, runs its body at once and
 * returns Unit.
 */
package app.onboard;

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingViewModel model;

    public OnboardingSuspendAction(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardingSuspendAction(this.model, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        OnboardingSuspendAction onboardingSuspendAction = (OnboardingSuspendAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so this single call runs it to completion on the
        // calling thread.
        onboardingSuspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in on resume is rethrown before any table is cleared.
        ResultKt.throwOnFailure(obj);
        this.model.coyoDatabase.clearAllTables();
        return Unit.INSTANCE;
    }
}
