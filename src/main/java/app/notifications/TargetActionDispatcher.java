/*
 * Listener that runs member injection for its activity once that activity has a Context, with kind
 * choosing the method. Kinds 0 and 2 to 10 call injectActivity on an InjectedActivityBase, and
 * kind 1 calls injectActivityMembers on a HiltBaseActivity. Kinds 11 to 16, 18, 19 and any other
 * value call injectMembers on an ActivityInjectionBase. Kind 17 fills a BiometricBlockedActivity's
 * fields by hand. Kind and activity type must match, since each branch casts.
 */
package app.notifications;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.activitybase.InjectedActivityBase;
import app.di.AppComponentImpl;
import app.di.HomeNavigatorFactory;
import app.di.MainRouterFactory;
import app.di.ViewModelComponentImpl2;
import app.community.TranslationsRepository;
import app.passwordsettings.BaseBiometricBlockedActivity;
import passwordsettings.PasswordSettingsCallbacks;
import advocacy.ui.HiltBaseActivity;
import pages.ui.ActivityInjectionBase;
import messaging.FirebasePayloadParser;

import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity;
import com.squareup.moshi.JsonAdapter;

public final class TargetActionDispatcher implements OnContextAvailableListener {
    public final int kind;
    /**
     * The activity to inject; its runtime class must fit the cast used by the chosen kind.
     */
    public final ComponentActivity target;

    /**
     * Kind and activity are fixed at construction, so one instance serves one activity with one
     * injection route.
     */
    public TargetActionDispatcher(ComponentActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.kind;
        ComponentActivity activity = this.target;
        switch (kind) {
            case 0:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 1:
                ((HiltBaseActivity) activity).injectActivityMembers();
                return;
            case 2:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 3:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 4:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 5:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 6:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 7:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 8:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 9:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 10:
                ((InjectedActivityBase) activity).injectActivity();
                return;
            case 11:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
            case 12:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
            case 13:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
            case 14:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
            case 15:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
            case 16:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
            case 17: {
                BaseBiometricBlockedActivity baseBiometricBlockedActivity = (BaseBiometricBlockedActivity) activity;
                // The injected flag makes this branch run only once: it is set before dependencies
                // are resolved, so any later callback returns at once.
                if (baseBiometricBlockedActivity.injected) {
                    return;
                }
                baseBiometricBlockedActivity.injected = true;
                // generatedComponent is cast to PasswordSettingsCallbacks and then to
                // ViewModelComponentImpl2, so the activity's component must be that
                // implementation.
                PasswordSettingsCallbacks injector = (PasswordSettingsCallbacks) baseBiometricBlockedActivity.generatedComponent();
                BiometricBlockedActivity biometricBlockedActivity = (BiometricBlockedActivity) baseBiometricBlockedActivity;
                ViewModelComponentImpl2 component = (ViewModelComponentImpl2) injector;
                // The navigator factory and router factory come from the component's own
                // providers. FirebasePayloadParser is built fresh around a JsonAdapter taken from
                // the app-level component.
                biometricBlockedActivity.biometricFactory = (HomeNavigatorFactory) component.homeNavigatorFactoryProvider.get();
                AppComponentImpl appComponent = component.appComponent;
                biometricBlockedActivity.firebaseUtils = new FirebasePayloadParser((JsonAdapter) appComponent.binding121Provider.get());
                biometricBlockedActivity.mainRouterFactory = (MainRouterFactory) component.mainRouterFactoryProvider.get();
                TranslationsRepository translationsRepository = (TranslationsRepository) appComponent.translationsRepositoryProvider.get();
                return;
            }
            case 18:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
            case 19:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
            default:
                ((ActivityInjectionBase) activity).injectMembers();
                return;
        }
    }
}
