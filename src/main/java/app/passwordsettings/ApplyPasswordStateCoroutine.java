/*
 * Coroutine body that, when launched in a CoroutineScope, calls the owning PasswordFragment's
 * openBiometricBlocked with the integer state captured at construction. create builds a fresh copy
 * bound to a new continuation, and invoke runs that copy. invokeSuspend makes the single call
 * without suspending and then completes with Unit.
 */
package app.passwordsettings;

import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyPasswordStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordFragment this$0;
    public final int $state;

    public ApplyPasswordStateCoroutine(PasswordFragment passwordFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = passwordFragment;
        this.$state = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance carrying the same fragment and state; the incoming
        // scope argument is not kept.
        return new ApplyPasswordStateCoroutine(this.this$0, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyPasswordStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result, so openBiometricBlocked is
        // not called after an error.
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = PasswordFragment.bindingProperties;
        this.this$0.openBiometricBlocked(this.$state);
        return Unit.INSTANCE;
    }
}
