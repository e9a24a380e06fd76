/*
 * Handles onboarding events for one OnBoardingActivity; the int given at construction picks one of
 * four handlers inside invoke. Handler 0 takes a PermissionMappers action and dismisses the
 * loading dialog. It then swaps fragments in the binding's fragmentContainer, loads translations
 * before navigating, or opens login, reset-password or terms screens through the activity's
 * IntentNavigator. Handler 1 takes an OnboardingStep and opens browser pages, the app store or an
 * update screen. Handler 2 shows or hides the loading dialog from a Boolean, and any other tag
 * posts an ActivityTask built from an int to the UI thread. Every handler returns Unit.
 */
package app.onboard;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.fragment.app.FragmentTransaction;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;
import com.quaranix.messenger.android.io.model.receive.AuthProvider;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import app.actions2.IntentNavigator;
import app.attachments.ui.ViewExtensionsKt;
import app.community.StringResolver;
import app.database.converter.SessionPreferences;
import app.databinding.ActivityOnBoardingBinding;
import app.di.FormatUtils;
import app.dispatch2.ActivityTask;
import app.format.DateFormatter;
import app.host.FragmentHost;
import app.image.JsonMapConverter;
import app.logging.Logger3;
import app.media2.HashUtils;
import app.stories.ui.OnboardingHomeOpen;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public final class OnboardingActionHandler extends Lambda implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OnBoardingActivity this$0;

    public /* synthetic */ OnboardingActionHandler(int i, OnBoardingActivity onBoardingActivity) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = onBoardingActivity;
    }

    /**
     * Each case casts obj to the type its handler expects. Passing an object of another type
     * throws ClassCastException before any UI work runs.
     */
    @Override
    public final Object invoke(Object obj) {
        int i;
        Unit unit = Unit.INSTANCE;
        SessionPreferences sessionPreferences = null;
        OnBoardingActivity onBoardingActivity = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                PermissionMappers action = (PermissionMappers) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                KProperty[] kPropertyArr = OnBoardingActivity.bindingProperties;
                // The dialog is dismissed before dispatch, so every action, including one that
                // matches no case below, leaves it hidden.
                onBoardingActivity.getLoadingDialog().dismiss();
                KProperty kProperty = OnBoardingActivity.bindingProperties[0];
                // The activity binding is fetched through the first entry of bindingProperties.
                // Cases 1 and 2 need its fragmentContainer id, and cases 3 and 6 pass the binding
                // to OnboardingNavigator.
                ActivityOnBoardingBinding activityOnBoardingBinding = (ActivityOnBoardingBinding) ((KProperty1) kProperty).get(onBoardingActivity);
                if (action == null) {
                    i = -1;
                } else {
                    // The ordinal is mapped to a case number through OnBoardingWhenMappings. A
                    // number with no case below does nothing beyond the dismissal.
                    i = OnBoardingWhenMappings.$SwitchMap$app$onboard$PermissionMappers[action.ordinal()];
                }
                FragmentHost fragmentHost = onBoardingActivity.host;
                switch (i) {
                    case 1:
                        // WelcomeFragment replaces the container without being added to the back
                        // stack, so Back does not return to the fragment it replaced. The screen
                        // event is logged after the commit.
                        FragmentTransaction beginTransaction = fragmentHost.getSupportFragmentManager().beginTransaction();
                        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
                        beginTransaction.replace(activityOnBoardingBinding.fragmentContainer.getId(), new WelcomeFragment());
                        beginTransaction.commit();
                        onBoardingActivity.getViewModel().coyoFirebaseDataService.logEvent("coyo_engage_screen_onboarding");
                        break;
                    case 2:
                        FragmentTransaction beginTransaction2 = fragmentHost.getSupportFragmentManager().beginTransaction();
                        Intrinsics.checkNotNullExpressionValue(beginTransaction2, "beginTransaction()");
                        beginTransaction2.replace(activityOnBoardingBinding.fragmentContainer.getId(), new DomainInputFragment());
                        // Unlike case 1, this transaction is added to the back stack, so Back
                        // returns from DomainInputFragment to the previous fragment.
                        beginTransaction2.addToBackStack(null);
                        beginTransaction2.commit();
                        break;
                    case 3:
                        OnboardingViewModel viewModel = onBoardingActivity.getViewModel();
                        Resources resources = onBoardingActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        // Translations are loaded first and the OnboardingNavigator is handed to
                        // loadTranslations. Cases 3 and 6 differ only in the int, 0 or 1, passed
                        // to that navigator.
                        viewModel.loadTranslations(resources, new OnboardingNavigator(onBoardingActivity, activityOnBoardingBinding, 0));
                        break;
                    case 4:
                        // The current provider is read from the loadingState value. When it is
                        // null, the web login opens with a null URL instead.
                        AuthProvider authProvider = (AuthProvider) onBoardingActivity.getViewModel().loadingState.getValue();
                        if (authProvider != null) {
                            OnboardingViewModel viewModel2 = onBoardingActivity.getViewModel();
                            Boolean bool = Boolean.FALSE;
                            // The flag key_sso_callback_supported defaults to false when unset.
                            // When it is true, the provider's login URL for the stored domain is
                            // passed through JsonMapConverter.addQueryParam with "ENGAGE" and
                            // "clientType" and opened in a Chrome tab.
                            if (((Boolean) HashUtils.getPreference(viewModel2.sharedPrefs.rxPreferences, "key_sso_callback_supported", bool, "get(...)")).booleanValue()) {
                                IntentNavigator intentNavigator = onBoardingActivity.getIntentNavigator();
                                SessionPreferences sessionPreferences3 = onBoardingActivity.sharedPrefsStorage;
                                if (sessionPreferences3 == null) {
                                    // sharedPrefsStorage is a late-initialised field, and this
                                    // call always throws when it is unset. So sessionPreferences
                                    // is non-null wherever it is read below.
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                                } else {
                                    sessionPreferences = sessionPreferences3;
                                }
                                intentNavigator.openInChromeTab(JsonMapConverter.addQueryParam("ENGAGE", authProvider.toLoginUrl(onBoardingActivity, sessionPreferences.getDomain()), "clientType"));
                                break;
                            } else {
                                IntentNavigator intentNavigator2 = onBoardingActivity.getIntentNavigator();
                                // loadingState is read again here rather than reusing
                                // authProvider. If the value has become null in between,
                                // openWebLogin receives null.
                                AuthProvider authProvider2 = (AuthProvider) onBoardingActivity.getViewModel().loadingState.getValue();
                                String str;
                                if (authProvider2 != null) {
                                    SessionPreferences sessionPreferences4 = onBoardingActivity.sharedPrefsStorage;
                                    if (sessionPreferences4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                                    } else {
                                        sessionPreferences = sessionPreferences4;
                                    }
                                    str = authProvider2.toLoginUrl(onBoardingActivity, sessionPreferences.getDomain());
                                } else {
                                    str = null;
                                }
                                intentNavigator2.openWebLogin(str);
                                break;
                            }
                        } else {
                            onBoardingActivity.getIntentNavigator().openWebLogin(null);
                            break;
                        }
                    case 5:
                        IntentNavigator intentNavigator3 = onBoardingActivity.getIntentNavigator();
                        Context context = intentNavigator3.activity;
                        String string = context.getResources().getBoolean(R.bool.should_use_different_reset_password_link) ? context.getResources().getString(R.string.custom_reset_password_url) : FormatUtils.concat3Strings("https://", intentNavigator3.sharedPrefsStorage.getDomain(), "/f/reset");
                        Intrinsics.checkNotNull(string);
                        Intrinsics.checkNotNullParameter(string, "url");
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                            intent.addCategory("android.intent.category.BROWSABLE");
                            // The intent is pinned to the Chrome package; if Chrome cannot be
                            // started the default browser is used instead and the tap event below
                            // is still recorded.
                            intent.setPackage("com.android.chrome");
                            intentNavigator3.startActivity(intent);
                        } catch (Exception e) {
                            Logger3.INSTANCE.warn("Could not be opened in google chrome");
                            intentNavigator3.openInBrowser(string);
                        }
                        onBoardingActivity.getViewModel().coyoFirebaseDataService.logEvent("engage_reset_password_tap");
                        break;
                    case 6:
                        OnboardingViewModel viewModel3 = onBoardingActivity.getViewModel();
                        Resources resources2 = onBoardingActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                        viewModel3.loadTranslations(resources2, new OnboardingNavigator(onBoardingActivity, activityOnBoardingBinding, 1));
                        break;
                    case 7:
                        IntentNavigator intentNavigator4 = onBoardingActivity.getIntentNavigator();
                        intentNavigator4.getClass();
                        // The getClass call above only forces a null check on the navigator. The
                        // terms screen is started with the navigator's activity as the Intent
                        // context.
                        intentNavigator4.startActivity(new Intent(intentNavigator4.activity, AcceptTermsActivity.class));
                        break;
                }
                // Unit is returned for every action, whether or not a case matched.
                return unit;
            case 1:
                OnboardingStep it = (OnboardingStep) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                KProperty[] kPropertyArr2 = OnBoardingActivity.bindingProperties;
                onBoardingActivity.getClass();
                // A null step gives -1, which, like 6, is a no-op. A mapped number other than -1
                // to 6 reaches default and throws NoWhenBranchMatchedException.
                switch (it != null ? OnBoardingWhenMappings.$SwitchMap$app$onboard$OnboardingStep[it.ordinal()] : -1) {
                    case -1:
                    case 6:
                        break;
                    case 1:
                        IntentNavigator intentNavigator5 = onBoardingActivity.getIntentNavigator();
                        OnboardingViewModel viewModel4 = onBoardingActivity.getViewModel();
                        SessionPreferences sessionPreferences5 = onBoardingActivity.sharedPrefsStorage;
                        if (sessionPreferences5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                        } else {
                            sessionPreferences = sessionPreferences5;
                        }
                        String domain = sessionPreferences.getDomain();
                        viewModel4.getClass();
                        intentNavigator5.openInBrowser("https://" + OnboardingViewModel.normalizeDomain(domain) + "/f/reset");
                        break;
                    case 2:
                        IntentNavigator intentNavigator6 = onBoardingActivity.getIntentNavigator();
                        Object[] formatArgs = new Object[0];
                        // The privacy URL is resolved through the navigator's
                        // translationsRepository, cast to StringResolver, with no format
                        // arguments. A repository of another type makes the cast throw.
                        intentNavigator6.openInBrowser(((StringResolver) intentNavigator6.translationsRepository).getString(R.string.privacy_policy_url, formatArgs));
                        break;
                    case 3:
                        OnboardingViewModel viewModel5 = onBoardingActivity.getViewModel();
                        Resources resources3 = onBoardingActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources3, "getResources(...)");
                        // Translations load first, and OnboardingHomeOpen is passed along as their
                        // follow-up.
                        viewModel5.loadTranslations(resources3, new OnboardingHomeOpen(onBoardingActivity));
                        break;
                    case 4:
                        onBoardingActivity.getIntentNavigator().openAppUpdate();
                        break;
                    case 5:
                        onBoardingActivity.getIntentNavigator().openStore();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                DateFormatter dateFormatter = ViewExtensionsKt.monthDayFormatter;
                return unit;
            case 2:
                // A null Boolean fails here on unboxing, before the dialog is touched.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CoyoLoadingDialog loadingDialog = onBoardingActivity.getLoadingDialog();
                if (booleanValue) {
                    loadingDialog.show();
                } else {
                    loadingDialog.dismiss();
                }
                return unit;
            default:
                // Any Number is accepted and narrowed with intValue, so a Long such as 2^32 + 5
                // becomes 5. runOnUiThread runs the task at once when already on the main thread
                // and posts it otherwise.
                int intValue = ((Number) obj).intValue();
                onBoardingActivity.runOnUiThread(new ActivityTask(intValue, onBoardingActivity));
                return unit;
        }
    }
}
