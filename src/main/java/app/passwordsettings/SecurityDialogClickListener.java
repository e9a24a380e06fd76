/*
 * Dialog button handler for PasswordFragment, with three behaviours selected by action code.
 * Action 0 logs out through the view model's logout use case, reports success to a
 * BiometricPromptProvider callback and sends errors to the view model's ErrorHandler. Action 1
 * retries biometric unlock and dismisses the dialog. Any other action opens the system screen for
 * enrolling biometrics, choosing the intent by API level, and falls back to general settings when
 * no activity handles that intent.
 */
package app.passwordsettings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel;

import io.reactivex.rxkotlin.DisposableKt;
import app.error.FunctionAdapter;
import app.error.ErrorHandler;
import app.task.LogOutCallback;
import app.session.LogoutManager;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SecurityDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PasswordFragment fragment;

    public SecurityDialogClickListener(PasswordFragment passwordFragment, int i) {
        this.action = i;
        this.fragment = passwordFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PasswordFragment passwordFragment = this.fragment;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                SecurityViewModel viewModel = passwordFragment.getViewModel();
                BiometricPromptProvider biometricPromptProvider = new BiometricPromptProvider(passwordFragment, 0);
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(biometricPromptProvider, "onLogOut");
                Single outcome;
                // A logged-in session runs the full logout flow as a Single. Otherwise
                // performLogout is called directly and an already completed Single of Unit is
                // used, so both paths end in the same subscriber.
                if (viewModel.sharedPrefs.isLoggedIn()) {
                    outcome = ((LogoutManager) viewModel.logoutUseCase).buildLogoutFlow(true, true);
                } else {
                    ((LogoutManager) viewModel.logoutUseCase).performLogout(false, true);
                    outcome = Single.just(Unit.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(outcome, "just(...)");
                }
                LogOutCallback logOutCallback = new LogOutCallback(biometricPromptProvider, 1);
                // Success goes to LogOutCallback, which wraps the onLogOut provider. Failures go
                // through a function reference to ErrorHandler.handle.
                ConsumerSingleObserver subscribe = new ConsumerSingleObserver(logOutCallback, new FunctionAdapter(7, new ThrowableHandlerFunction(1, viewModel.errorHandler, ErrorHandler.class, "handle", "handle(Ljava/lang/Throwable;)V", 0)));
                outcome.subscribe(subscribe);
                Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
                // Adding the subscription to the view model's disposables ties its lifetime to
                // theirs, so it is cancelled along with them.
                DisposableKt.plusAssign(viewModel.disposables, subscribe);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                KProperty[] kPropertyArr = PasswordFragment.bindingProperties;
                // The unlock is retried before the dialog is dismissed.
                passwordFragment.tryBiometricUnlock();
                dialogInterface.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                KProperty[] kPropertyArr2 = PasswordFragment.bindingProperties;
                // API 30 and above uses the biometric enroll action with an authenticators extra
                // of 15, API 28 and 29 use fingerprint enroll, and older versions open security
                // settings. For example, on API 29 the intent is FINGERPRINT_ENROLL.
                Intent intent = Build.VERSION.SDK_INT >= 30 ? new Intent("android.settings.BIOMETRIC_ENROLL").putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 15) : Build.VERSION.SDK_INT >= 28 ? new Intent("android.settings.FINGERPRINT_ENROLL") : new Intent("android.settings.SECURITY_SETTINGS");
                // Unless biometric unlock is forced, the view model's unlock2 runs before the app
                // leaves for settings.
                if (!passwordFragment.getViewModel().sharedPrefs.isForcedBiometricUnlock()) {
                    passwordFragment.getViewModel().unlock2();
                }
                // resolveActivity returns null when no activity handles the chosen intent, and
                // plain settings is launched instead, so the result launcher receives an intent in
                // both cases.
                if (intent.resolveActivity(passwordFragment.requireContext().getPackageManager()) != null) {
                    passwordFragment.resultLauncher.launch(intent);
                    return;
                } else {
                    passwordFragment.resultLauncher.launch(new Intent("android.settings.SETTINGS"));
                    return;
                }
        }
    }
}
