/*
 * Sends app usage to Firebase Analytics and tenant context to Crashlytics, using the two clients
 * passed to the constructor. Both navigation methods log the same "menu_navigation" event, with
 * the view name under either viewName or subViewName, so top-level and nested views share one
 * event name. The collection toggles pass straight through to each client. A tenant domain is
 * recorded only when it is not blank. A LiveData flag, starting at false, signals when permissions
 * should be requested.
 */
package messaging;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class AnalyticsTracker {

    public final FirebaseAnalytics analytics;

    public final FirebaseCrashlytics crashProxy;

    /** Set when the app should ask the user for its permissions. */
    public final androidx.lifecycle.MutableLiveData<Boolean> requestAppPermissions = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);

    public AnalyticsTracker(FirebaseAnalytics analytics, FirebaseCrashlytics crashProxy) {
        this.analytics = analytics;
        this.crashProxy = crashProxy;
    }

    public final void logEvent(String event) {
        // Passing a null bundle logs the event with no parameters.
        analytics.logEvent(event, null);
    }

    /** A screen view or other navigation event, logged like logNavigation (SettingsActivity). */
    public final void logEvent(NavigationEvent navigationEvent) {
        logNavigation(navigationEvent);
    }

    public final void logNavigation(NavigationEvent navigationEvent) {
        Bundle bundle = new Bundle();
        bundle.putString("viewName", navigationEvent.viewName);
        analytics.logEvent("menu_navigation", bundle);
    }

    public final void logSubNavigation(NavigationEvent navigationEvent) {
        // Uses the same event name as logNavigation and differs only in the bundle key.
        Bundle bundle = new Bundle();
        bundle.putString("subViewName", navigationEvent.viewName);
        analytics.logEvent("menu_navigation", bundle);
    }

    public final void setAnalyticsEnabled(boolean enabled) {
        analytics.setAnalyticsCollectionEnabled(enabled);
    }

    public final void setCrashReportingEnabled(boolean enabled) {
        crashProxy.setCrashlyticsCollectionEnabled(enabled);
    }

    public final void setTenantDomain(String domain) {
        // An empty or whitespace-only domain leaves the existing user property unchanged.
        if (!StringsKt.isBlank(domain)) {
            // The value is cut to 36 characters and lowercased with Locale.US so locale case rules
            // cannot change it, e.g. "Acme.Example.COM" becomes "acme.example.com".
            String tenantDomain = StringsKt.take(domain, 36).toLowerCase(Locale.US);
            analytics.setUserProperty("coyo_tenant_domain", tenantDomain);
        }
    }

    public final void logTenantDomainCrumb(String domain) {
        if (!StringsKt.isBlank(domain)) {
            // Crash reports get the full domain, with no trimming or lowercasing.
            crashProxy.setCustomKey("TenantDomain", domain);
        }
    }

}
