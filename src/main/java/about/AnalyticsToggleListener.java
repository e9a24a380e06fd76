/*
 * Handles the about screen's two privacy switches, with index 0 covering analytics and every other
 * index covering crash reporting. Both branches follow the same order through the view model: an
 * opt-out event is logged only when the switch is turned off, then the tracker is switched to
 * match, and finally the choice is written to its own boolean preference. The two features
 * therefore use separate preference keys and separate tracker calls.
 */
package about;

import messaging.AnalyticsTracker;

import android.widget.CompoundButton;

import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity;
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.prefs.PrefsEditorHolder;

import app.database.converter.SessionPreferences;

public final class AnalyticsToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the analytics branch; any other value selects crash reporting.
     */
    public final int index;
    public final AboutActivity activity;

    public AnalyticsToggleListener(AboutActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int index = this.index;
        AboutActivity activity = this.activity;
        switch (index) {
            case 0: {
                KProperty[] delegates = AboutActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AboutViewModel viewModel = activity.getViewModel();
                AnalyticsTracker tracker = viewModel.firebaseDataService;
                // The opt-out event is logged only on turning off, and before setAnalyticsEnabled,
                // while the tracker is still in its previous state; turning on logs nothing.
                if (!isChecked) {
                    tracker.logEvent("engage_opt_out_firebase_analytics");
                }
                Boolean enabled = isChecked;
                tracker.setAnalyticsEnabled(enabled);
                SessionPreferences preferences = viewModel.sharedPrefsStorage;
                preferences.getClass();
                // Persists the user's choice under firebase_analytics_enabled_by_user;
                // PrefsEditorHolder.defaultValue is the value getBoolean reports while that key
                // has never been written.
                preferences.rxPreferences.getBoolean("firebase_analytics_enabled_by_user", PrefsEditorHolder.defaultValue).set(isChecked);
                return;
            }
            default: {
                KProperty[] delegates = AboutActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AboutViewModel viewModel = activity.getViewModel();
                AnalyticsTracker tracker = viewModel.firebaseDataService;
                // Same order as the analytics branch: the crash-reporting opt-out event is logged
                // before the tracker is changed.
                if (!isChecked) {
                    tracker.logEvent("engage_opt_out_firebase_crashlytics");
                }

                // Passes the new state on to crash reporting, so it follows the switch both ways.
                tracker.setCrashReportingEnabled(isChecked);
                SessionPreferences preferences = viewModel.sharedPrefsStorage;
                preferences.getClass();
                // Stored under a key of its own, so each of the two switches keeps its value
                // independently.
                preferences.rxPreferences.getBoolean("firebase_crashlytics_enabled_by_user", PrefsEditorHolder.defaultValue).set(isChecked);
            }
        }
    }
}
