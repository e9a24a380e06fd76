/*
 * Handles clicks on the settings screen's rows, with one action per variant: closing the screen,
 * opening the security screen, or setting the view model's page to feedback, licenses or content
 * language. The remaining action opens the system notification settings for this app. Each click
 * reads its dependencies from the activity at click time, so the activity's injected fields must
 * be set before the first click. The page variants only set a value; any navigation happens
 * wherever settingsState is observed.
 */
package app.settings;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import app.actions2.IntentNavigator;
import app.database.converter.SessionPreferences;
import settings.SettingsPage;

import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.settings.SettingsViewModel;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SettingsClickListener implements View.OnClickListener {

    // Selects which settings row action this listener runs.
    public final int variant;

    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.variant = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        SettingsActivity settingsActivity = this.activity;
        // Variants 0 to 4 are listed; any other value, such as 5, opens the notification settings.
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = SettingsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.finish();
                return;
            case 1:
                KProperty[] kPropertyArr2 = SettingsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                IntentNavigator navigator = settingsActivity.getNavigator();
                SessionPreferences sessionPreferences = settingsActivity.sharedPrefsStorage;
                if (sessionPreferences != null) {
                    // True when the stored encrypted lock password is not empty; this decides the
                    // key_force_unlock extra passed to the security screen.
                    boolean z = sessionPreferences.getEncryptedLockPassword().length() > 0;
                    navigator.getClass();
                    Intent intent = new Intent(navigator.activity, SecurityActivity.class);
                    intent.putExtra("key_force_unlock", z);
                    navigator.startActivityIntent(intent);
                    return;
                }
                // Reached when sharedPrefsStorage was never injected; the call throws, so the
                // click fails instead of opening the screen.
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                throw null;
            case 2:
                KProperty[] kPropertyArr3 = SettingsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SettingsViewModel viewModel = settingsActivity.getViewModel();
                viewModel.getClass();
                SettingsPage state = SettingsPage.FEEDBACK;
                // Setting the page does not navigate by itself; it has an effect only through
                // observers of settingsState.
                viewModel.settingsState.setValue(state);
                return;
            case 3:
                KProperty[] kPropertyArr4 = SettingsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SettingsViewModel viewModel2 = settingsActivity.getViewModel();
                viewModel2.getClass();
                SettingsPage state2 = SettingsPage.LICENSES;
                viewModel2.settingsState.setValue(state2);
                return;
            case 4:
                KProperty[] kPropertyArr5 = SettingsActivity.bindingProperties;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SettingsViewModel viewModel3 = settingsActivity.getViewModel();
                viewModel3.getClass();
                SettingsPage state3 = SettingsPage.CONTENT_LANGUAGE;
                viewModel3.settingsState.setValue(state3);
                return;
            default:
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                IntentNavigator navigator2 = settingsActivity.getNavigator();
                ApplicationInfo applicationInfo = settingsActivity.getApplicationInfo();
                Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
                navigator2.getClass();
                Intrinsics.checkNotNullParameter(applicationInfo, "applicationInfo");
                Intent intent2 = new Intent();
                // Both the older package and uid extras and the platform APP_PACKAGE extra are
                // set, so a settings screen that reads either form finds this app.
                intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent2.putExtra("app_package", applicationInfo.packageName);
                intent2.putExtra("app_uid", applicationInfo.uid);
                intent2.putExtra("android.provider.extra.APP_PACKAGE", applicationInfo.packageName);
                // Unlike the other navigation branches, this starts the intent directly on the
                // navigator's activity rather than through startActivityIntent.
                navigator2.activity.startActivity(intent2);
                return;
        }
    }
}
