/*
 * Reacts to two kinds of values from the settings screen, chosen by variant. Variant 0 takes a
 * SettingsPage and, based on its ordinal, shows or hides the loading dialog and opens a
 * destination. The destinations are onboarding, a legal or privacy web page, the terms screen, the
 * open-source licenses list, a feedback email chooser and the language screen. Any other variant
 * takes a Boolean, wires the row binding's title, subtitle and disabled message to view model
 * LiveData, then makes the row open the notification settings. As a Kotlin function and as a
 * LiveData observer, it runs the same code.
 */
package app.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;
import com.quaranix.messenger.android.feature.settings.LanguageActivity;
import com.quaranix.messenger.android.feature.settings.SettingsActivity;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import settings.SettingsPage;

import app.callbacks.LogoutCallbackAdapter;

import app.databinding.SettingItemBinding;

import kotlin.NoWhenBranchMatchedException;

import app.attachments.ui.ViewExtensionsKt;


import androidx.lifecycle.Observer;

import kotlin.Unit;

import app.actions2.IntentNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.onboard.FunctionDelegateWrapper;

public final class SettingsEventHandler extends Lambda implements Function1, Observer {

    // Selects which of the merged lambda bodies this instance runs.
    public final int variant;

    public final SettingsActivity activity;

    public SettingsEventHandler(SettingsActivity settingsActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = settingsActivity;
    }

    // Observes the settings state (variant 0) or the push switch state (other variants).
    @Override
    public final void onChanged(Object obj) {
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                SettingsPage it = (SettingsPage) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Branches follow the enum's declaration order, so reordering SettingsPage changes
                // which action each page runs; an ordinal above 8 throws
                // NoWhenBranchMatchedException.
                switch (it.ordinal()) {
                    case 0:
                        // Ordinal 0 only hides the dialog and ordinal 1 only shows it; every later
                        // page except 8 hides it before navigating.
                        settingsActivity.getLoadingDialog().hide();
                        break;
                    case 1:
                        settingsActivity.getLoadingDialog().show();
                        break;
                    case 2:
                        settingsActivity.getLoadingDialog().hide();
                        IntentNavigator navigator4 = settingsActivity.getNavigator();
                        navigator4.getClass();
                        Intent intent2 = new Intent(navigator4.activity, OnBoardingActivity.class);
                        intent2.setFlags(268468224);
                        navigator4.startActivityIntent(intent2);
                        break;
                    case 3:
                        settingsActivity.getLoadingDialog().hide();
                        IntentNavigator navigator = settingsActivity.getNavigator();
                        String string = navigator.activity.getString(R.string.legal_info_url);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // This URL comes straight from app resources, while the privacy branch
                        // below gets its URL from the translations repository with no format
                        // arguments.
                        navigator.openInBrowser(string);
                        break;
                    case 4:
                        settingsActivity.getLoadingDialog().hide();
                        IntentNavigator navigator5 = settingsActivity.getNavigator();
                        navigator5.getClass();
                        Intent intent3 = new Intent(navigator5.activity, AcceptTermsActivity.class);
                        intent3.putExtra("show_only_terms", true);
                        navigator5.startActivityIntent(intent3);
                        break;
                    case 5:
                        settingsActivity.getLoadingDialog().hide();
                        IntentNavigator navigator6 = settingsActivity.getNavigator();
                        navigator6.openInBrowser(navigator6.translationsRepository.getFormatted(R.string.privacy_policy_url, new Object[0]));
                        break;
                    case 6:
                        settingsActivity.getLoadingDialog().hide();
                        IntentNavigator navigator2 = settingsActivity.getNavigator();
                        navigator2.getClass();
                        navigator2.startActivityIntent(new Intent(navigator2.activity, OssLicensesMenuActivity.class));
                        break;
                    case 7:
                        settingsActivity.getLoadingDialog().hide();
                        IntentNavigator navigator3 = settingsActivity.getNavigator();
                        navigator3.getClass();
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        Activity activity = navigator3.activity;
                        String string2 = activity.getString(R.string.feedback_email);
                        // Falls back to a fixed address when the lookup yields null, so the
                        // recipient array never holds null.
                        if (string2 == null) {
                            string2 = "feedback@mail.example";
                        }
                        Intrinsics.checkNotNull(string2);
                        intent.setType("text/plain");
                        // A mailto: data URI with the SENDTO action limits the candidates to apps
                        // that handle mail addresses.
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{string2});
                        Resources resources = activity.getResources();
                        String str = null;
                        // Without resources the subject extra is null; otherwise the subject is
                        // formatted with the app name.
                        String string3 = resources != null ? resources.getString(R.string.feedback_subject, activity.getString(R.string.app_name)) : null;
                        intent.putExtra("android.intent.extra.SUBJECT", string3);
                        Resources resources2 = activity.getResources();
                        if (resources2 != null) {
                            String str2 = Build.MANUFACTURER;
                            String str3 = Build.MODEL;
                            String str4 = Build.VERSION.RELEASE;
                            String string4 = activity.getString(R.string.app_name);
                            String appName = string4 == null ? "" : string4;
                            // The body is formatted from the device manufacturer, model and OS
                            // release, the app name (empty if missing), two fixed values and the
                            // domain stored in session preferences; without resources it stays
                            // null.
                            str = resources2.getString(R.string.feedback_body, str2, str3, str4, appName, "6.36.1", 2090884839, navigator3.sharedPrefsStorage.getDomain());
                        }
                        intent.putExtra("android.intent.extra.TEXT", str);
                        // The chooser lets the user pick a mail app on each send, with its title
                        // taken from resources.
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.shared_choose_app)));
                        break;
                    case 8:
                        // Page 8 opens the language screen and leaves the loading dialog as it is.
                        IntentNavigator navigator7 = settingsActivity.getNavigator();
                        navigator7.getClass();
                        navigator7.startActivityIntent(new Intent(navigator7.activity, LanguageActivity.class));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            default:
                Boolean bool = (Boolean) obj;
                // A null Boolean does nothing; otherwise the value is captured for the disabled
                // message binding.
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // All three observers target the languageRow binding and are tied to the
                    // activity's lifecycle, so they stop when the activity is destroyed.
                    SettingItemBinding settingItemBinding = settingsActivity.getBinding().languageRow;
                    settingsActivity.getViewModel().pushNotificationsTitle.observe(settingsActivity, new FunctionDelegateWrapper(13, new TextViewBinder(settingItemBinding, 4)));
                    settingsActivity.getViewModel().pushNotificationsSubtitle.observe(settingsActivity, new FunctionDelegateWrapper(13, new TextViewBinder(settingItemBinding, 5)));
                    // The captured Boolean stays fixed for this observer; a later value takes
                    // effect only through another call, which adds another set of observers.
                    settingsActivity.getViewModel().pushDisabledMessage.observe(settingsActivity, new FunctionDelegateWrapper(13, new LogoutCallbackAdapter(settingItemBinding, booleanValue, 5)));
                    // SettingsClickListener variant 5 falls to its default branch, which opens the
                    // system notification settings for this app.
                    settingsActivity.getBinding().languageRow.getRoot().setOnClickListener(new SettingsClickListener(settingsActivity, 5));
                }
                return unit;
        }
    }
}
