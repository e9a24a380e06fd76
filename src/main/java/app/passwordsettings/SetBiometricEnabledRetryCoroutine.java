/*
 * Coroutine body with the same behaviour as SetBiometricEnabledCoroutine: it passes the captured
 * boolean to the owning PasswordFragment's finishUnlock. Each launch goes through create, which
 * builds a new instance for the given continuation. invoke then runs invokeSuspend once, with no
 * suspension point.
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

public final class SetBiometricEnabledRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final PasswordFragment this$0;

    public SetBiometricEnabledRetryCoroutine(PasswordFragment passwordFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = passwordFragment;
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the new instance keeps only the fragment and the enabled
        // flag.
        return new SetBiometricEnabledRetryCoroutine(this.this$0, this.$enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetBiometricEnabledRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result from the continuation is rethrown here, which skips finishUnlock.
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = PasswordFragment.bindingProperties;
        this.this$0.finishUnlock(this.$enabled);
        return Unit.INSTANCE;
    }
}
