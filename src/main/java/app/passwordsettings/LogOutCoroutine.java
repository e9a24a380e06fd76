/*
 * Coroutine body that resets the app-lock state and leaves the current screen, in a fixed order.
 * It sets the stored count of failed unlock attempts to 0, publishes false to the lock helper's
 * LiveData, finishes the activity together with those sharing its affinity, and then asks the
 * MainRouter to navigate. It runs once without suspending. It throws
 * UninitializedPropertyAccessException if the fragment's appLockHelper or mainRouter was never
 * set.
 */
package app.passwordsettings;

import app.database.converter.SessionPreferences;
import app.prefs.PrefsEditorHolder;
import app.settings.ContentLanguageHolder;

import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LogOutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PasswordFragment this$0;

    public LogOutCoroutine(PasswordFragment passwordFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = passwordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogOutCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogOutCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result from the resume is rethrown here, so none of the reset steps run after
        // an error.
        ResultKt.throwOnFailure(obj);
        PasswordFragment passwordFragment = this.this$0;
        SessionPreferences sharedPrefs = passwordFragment.getViewModel().sharedPrefs;
        sharedPrefs.getClass();
        Integer num = PrefsEditorHolder.DEFAULT_ATTEMPTS;
        // The counter is read through rx preferences under key_user_invalid_app_unlock_attempts.
        // DEFAULT_ATTEMPTS only supplies the getter's default, and the stored value becomes 0
        // either way.
        sharedPrefs.rxPreferences.getInteger("key_user_invalid_app_unlock_attempts", num).set(0);
        ContentLanguageHolder contentLanguageHolder = passwordFragment.appLockHelper;
        MainRouter mainRouter = null;
        // An unset helper throws here with the name appLockTimeOutDelegate, so the null assignment
        // that follows is never reached.
        if (contentLanguageHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLockTimeOutDelegate");
            contentLanguageHolder = null;
        }
        contentLanguageHolder.languageLiveData.setValue(Boolean.FALSE);
        // finishAffinity runs before navigation, so the router is asked to navigate only after the
        // current activity and its affinity siblings have been told to finish.
        passwordFragment.requireActivity().finishAffinity();
        MainRouter mainRouter2 = passwordFragment.mainRouter;
        // An unset router throws here; otherwise the local copy is used for the navigate call
        // below.
        if (mainRouter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainRouter");
        } else {
            mainRouter = mainRouter2;
        }
        mainRouter.navigate();
        return Unit.INSTANCE;
    }
}
