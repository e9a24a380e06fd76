/*
 * Answers feature and permission questions from one session's stored state: its global permission
 * strings, backend version, domain and boolean preferences read through rxPreferences. Each check
 * reads storage again on every call, so results follow later changes to the session without any
 * caching here. Static regex lists of hosts are matched against the session domain. Many checks
 * build on others: isHomeApp feeds the pages, workspaces, timeline, mute and pin checks, and
 * hasNotificationsAccess gates hasColleagueListAccess.
 */
package app.actions2;

import app.database.converter.SessionPreferences;


import com.quaranix.messenger.android.io.model.receive.BackendVersion;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class FeatureFlags {
    public static final List customerHosts;
    /**
     * The core host followed by the staging patterns, as a read-only list; isAllowedHost matches
     * against it.
     */
    public static final List allowedHosts;
    /**
     * Domains that get the personalized dashboard even when its preference is off.
     */
    public static final List betaHosts;
    public final SessionPreferences storage;

    static {
        // Regex.matches must cover the whole domain, so a ".*\\." prefix accepts any subdomain but
        // not the bare parent domain.
        List stagingHosts = CollectionsKt.listOf((Object[]) new Regex[]{new Regex(".*\\.tenant-cloud\\.example"), new Regex("sandbox\\.preprod-cluster\\.example"), new Regex("android-ui-tests\\.preprod-cluster\\.example"), new Regex("mobile\\.preprod-cluster\\.example"), new Regex("next\\.preprod-cluster\\.example"), new Regex("next-stories.preprod-cluster\\.example"), new Regex("xxl\\.preprod-cluster\\.example"), new Regex(".*\\.qa-cluster\\.example")});
        customerHosts = CollectionsKt.listOf((Object[]) new Regex[]{new Regex("intranet.customer-one.example"), new Regex("portal.customer-two\\.example"), new Regex("node0\\.workplace-suite\\.example"), new Regex("mobiletest\\.demo-portal\\.example")});
        // The core host followed by all staging hosts
        List hosts = CollectionsKt.mutableListOf((Object[]) new Regex[]{new Regex("core\\.workplace-suite\\.example")});
        hosts.addAll(stagingHosts);
        // toList copies the mutable builder list into a read-only one.
        allowedHosts = CollectionsKt.toList(hosts);
        betaHosts = CollectionsKt.listOf((Object[]) new Regex[]{new Regex("mobile\\.preprod-cluster\\.example"), new Regex("devbox\\.preprod-cluster\\.example"), new Regex("core\\.workplace-suite\\.example"), new Regex("next\\.preprod-cluster\\.example")});
    }

    public FeatureFlags(SessionPreferences sharedPrefsStorage) {
        // A null storage fails here at construction rather than on the first check.
        Intrinsics.checkNotNullParameter(sharedPrefsStorage, "sharedPrefsStorage");
        this.storage = sharedPrefsStorage;
    }

    /** The session these flags read (the timeline details view model checks its log-in by it). */
    public final SessionPreferences getSession() {
        return this.storage;
    }

    public final boolean isAllowedHost() {
        List list = allowedHosts;
        // With an empty list no host can match, so the result is false; allowedHosts always holds
        // at least the core host.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Example: "x.qa-cluster.example" matches ".*\\.qa-cluster\\.example", while
            // "qa-cluster.example" does not, because the pattern requires a dot before it.
            if (((Regex) iterator.next()).matches(this.storage.getDomain())) {
                return true;
            }
        }
        return false;
    }

    public final boolean canCreateShare() {
        return this.storage.getGlobalPermissions().contains("CREATE_SHARE");
    }

    public final boolean canPublishStories() {
        // All three must hold: both story permissions and the engage_stories_enabled preference.
        return this.storage.getGlobalPermissions().contains("STORIES_PUBLISH") && this.storage.getGlobalPermissions().contains("STORIES_WRITE") && isEngageStoriesEnabled();
    }

    public final boolean hasAdvocacyAccess() {
        SessionPreferences sessionPreferences = this.storage;
        // The preference defaults to false when it was never stored, so advocacy stays off until
        // it is set.
        return ((Boolean) sessionPreferences.rxPreferences.getBoolean("engage_advocacy_enabled", Boolean.FALSE).get()).booleanValue() && sessionPreferences.getGlobalPermissions().contains("ADVOCACY_USE");
    }

    /** The ACCESS_EVENTS global permission (event links and the events list). */
    public final boolean hasAccessToEvents() {
        return this.storage.getGlobalPermissions().contains("ACCESS_EVENTS");
    }

    /** Sending (sharing) a timeline item needs the CREATE_SHARE permission, as canCreateShare. */
    public final boolean isSendCommentEnabled() {
        return canCreateShare();
    }

    public final boolean isStoryFeatureEnabled() {
        return isEngageStoriesEnabled();
    }

    /** The widget layout view feature (wiki list links), as FeatureFlagsSync stores it. */
    public final boolean isEngageWidgetLayoutEnabled() {
        return ((Boolean) this.storage.rxPreferences.getBoolean("engage_widget_layout_enabled", Boolean.FALSE).get()).booleanValue();
    }

    public final boolean hasColleagueListAccess() {
        // Also needs notifications access, and with it backend 28.1 or newer.
        return this.storage.getGlobalPermissions().contains("ACCESS_COLLEAGUE_LIST") && hasNotificationsAccess();
    }

    public final boolean hasColleagueListAccessForHost() {
        // Same permission, but restricted to the allowed hosts instead of the backend version.
        return this.storage.getGlobalPermissions().contains("ACCESS_COLLEAGUE_LIST") && isAllowedHost();
    }

    /**
     * Whether the user may start channels (the channel list's create button): the
     * CREATE_CHANNEL global permission, as hasCreateCommentPermission reads CREATE_COMMENT.
     */
    public final boolean isChannelCreationEnabled() {
        return this.storage.getGlobalPermissions().contains("CREATE_CHANNEL");
    }

    public final boolean hasEngageHomepagesAccess() {
        SessionPreferences sessionPreferences = this.storage;
        // Needs the stored switch and both the landing-pages and homepages permissions.
        return ((Boolean) sessionPreferences.rxPreferences.getBoolean("engage_home_pages_permission_enabled", Boolean.FALSE).get()).booleanValue() && sessionPreferences.getGlobalPermissions().contains("ACCESS_LANDING_PAGES") && sessionPreferences.getGlobalPermissions().contains("ENGAGE_HOMEPAGES_ENABLED");
    }

    public final boolean hasNotificationsAccess() {
        if (this.storage.getGlobalPermissions().contains("ACCESS_NOTIFICATIONS")) {
            BackendVersion backendVersionInfo = this.storage.getBackendVersionInfo();
            // With no stored version this is false. Example: 28.0 gives false, 28.1 and any 29.x
            // give true.
            if (backendVersionInfo != null && (backendVersionInfo.getMajor() >= 29 || (backendVersionInfo.getMajor() == 28 && backendVersionInfo.getMinor() >= 1))) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasPagesAccess() {
        // Pages are hidden on the home app even with the permission.
        return this.storage.getGlobalPermissions().contains("ACCESS_PAGES") && !isHomeApp();
    }

    public final boolean hasPagesAndNewsAccess() {
        boolean hasAccess = false;
        BackendVersion backendVersionInfo = this.storage.getBackendVersionInfo();
        if (backendVersionInfo != null) {
            int major = backendVersionInfo.getMajor();
            // Pages need backend 14.5.1, 16.0.1 or 17 and later
            if (major == 14 ? (backendVersionInfo.getMinor() >= 5 && backendVersionInfo.getPatch() >= 1) || backendVersionInfo.getMinor() >= 6
                    : major == 16 ? (backendVersionInfo.getMinor() >= 0 && backendVersionInfo.getPatch() >= 1) || backendVersionInfo.getMinor() >= 1
                    : major >= 17) {
                // The version is read again for the news gate; a null version here falls through
                // to the pages-only check.
                BackendVersion newsVersionInfo = this.storage.getBackendVersionInfo();
                if (newsVersionInfo != null) {
                    int newsMajor = newsVersionInfo.getMajor();
                    // From 14.11, 18.4 and 19 on, news access is required as well
                    if (newsMajor == 14 ? newsVersionInfo.getMinor() >= 11
                            : newsMajor == 18 ? newsVersionInfo.getMinor() >= 4 : newsMajor >= 19) {
                        if (this.storage.getGlobalPermissions().contains("ACCESS_PAGES") && this.storage.getGlobalPermissions().contains("ACCESS_NEWS")) {
                            hasAccess = true;
                        }
                        return hasAccess;
                    }
                }
                hasAccess = this.storage.getGlobalPermissions().contains("ACCESS_PAGES");
            }
        }
        return hasAccess;
    }

    public final boolean hasPersonalTimelineAccess() {
        // On the home app the timeline switch is not needed, only the personal-timeline
        // permission.
        return this.storage.getGlobalPermissions().contains("ACCESS_PERSONAL_TIMELINE") && (this.storage.getGlobalPermissions().contains("ENGAGE_TIMELINE_ENABLED") || isHomeApp());
    }

    public final boolean hasWorkspacesAccess() {
        return this.storage.getGlobalPermissions().contains("ACCESS_WORKSPACES") && !isHomeApp();
    }

    /** Whether timelines are switched off for this domain (a user's feed then has no timeline tab). */
    public final boolean isTimelineDisabled() {
        // True only when the timeline switch is missing and the app is not the home app.
        return !this.storage.getGlobalPermissions().contains("ENGAGE_TIMELINE_ENABLED") && !isHomeApp();
    }

    /** Whether this domain has timelines (what a timeline screen's permissions read). */
    public final boolean isTimelineEnabled() {
        return !isTimelineDisabled();
    }

    public final boolean isBackendAtLeast20() {
        BackendVersion backendVersionInfo = this.storage.getBackendVersionInfo();
        // A missing version counts as older than 20.
        return backendVersionInfo != null && backendVersionInfo.getMajor() >= 20;
    }

    /**
     * Whether channels can be muted; as the channel list's multi-select (pin and mute actions), on
     * the home app or a backend of version 20 or newer.
     */
    public final boolean isMuteAvailable() {
        return isHomeApp() || isBackendAtLeast20();
    }

    /**
     * Whether channels can be pinned; the same condition as isMuteAvailable().
     */
    public final boolean isPinAvailable() {
        return isHomeApp() || isBackendAtLeast20();
    }

    public final boolean isBackendVersionAtLeast18_9() {
        BackendVersion backendVersionInfo = this.storage.getBackendVersionInfo();
        if (backendVersionInfo != null) {
            int major = backendVersionInfo.getMajor();
            // Example: 18.9 gives true, 18.8 false; 20.3.4 true, 20.3.3 false; any 20.4 or later
            // true; 21 and later true.
            if (major == 18 ? backendVersionInfo.getMinor() >= 9
                    : major == 20 ? (backendVersionInfo.getMinor() == 3 && backendVersionInfo.getPatch() >= 4) || backendVersionInfo.getMinor() >= 4
                    : major >= 21) {
                return true;
            }
        }
        return false;
    }

    public final boolean isBlogArticleJitTranslationEnabled() {
        return ((Boolean) this.storage.rxPreferences.getBoolean("blog-article-jit-translation", Boolean.FALSE).get()).booleanValue();
    }

    public final boolean isBookmarkEnabled() {
        return ((Boolean) this.storage.rxPreferences.getBoolean("key_bookmark", Boolean.FALSE).get()).booleanValue();
    }

    /** Commenting needs the session's CREATE_COMMENT permission (the blog article's comments sheet). */
    public final boolean isCommentingEnabled() {
        return this.storage.hasCreateCommentPermission();
    }

    /** The wiki article's name for isCommentingEnabled. */
    public final boolean isCommentsEnabled() {
        return isCommentingEnabled();
    }

    public final boolean isCommentOnCommentAvailable() {
        return ((Boolean) this.storage.rxPreferences.getBoolean("comment_on_comment_available", Boolean.FALSE).get()).booleanValue();
    }

    /** A feature switch stored under its key (FeedsContainerFragment's "insights_employee" menu item). */
    public final boolean get(String key, boolean defaultValue) {
        // Reads any boolean preference by key, returning defaultValue when it was never stored.
        return ((Boolean) this.storage.rxPreferences.getBoolean(key, Boolean.valueOf(defaultValue)).get()).booleanValue();
    }

    public final boolean isEngageStoriesEnabled() {
        return ((Boolean) this.storage.rxPreferences.getBoolean("engage_stories_enabled", Boolean.FALSE).get()).booleanValue();
    }

    public final boolean isHomeApp() {
        // True only when engage_stories_enabled is set and home_app is not.
        return isEngageStoriesEnabled() && !((Boolean) this.storage.rxPreferences.getBoolean("home_app", Boolean.FALSE).get()).booleanValue();
    }

    public final boolean isJitTranslationEnabled() {
        return ((Boolean) this.storage.rxPreferences.getBoolean("jit_translation", Boolean.FALSE).get()).booleanValue();
    }

    public final boolean isPersonalizedDashboard() {
        List list;
        // A stored true decides at once; otherwise the domain must match one of the beta hosts.
        if (((Boolean) this.storage.rxPreferences.getBoolean("personalized_dashboard", Boolean.FALSE).get()).booleanValue()) {
            return true;
        }
        list = betaHosts;
        boolean isCollection = list instanceof Collection;
        boolean matches = false;
        if (isCollection && list.isEmpty()) {
            return false;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The loop stops at the first matching pattern.
            if (((Regex) iterator.next()).matches(this.storage.getDomain())) {
                matches = true;
                break;
            }
        }
        return matches;
    }

    public final boolean isTimelineButtonEnabled() {
        // Unlike the other switches, this one defaults to true when never stored.
        return ((Boolean) this.storage.rxPreferences.getBoolean("timeline_button_at_en", Boolean.TRUE).get()).booleanValue();
    }

    public final boolean isUsageAvailable() {
        return ((Boolean) this.storage.rxPreferences.getBoolean("key_usage_available", Boolean.FALSE).get()).booleanValue();
    }

    /** Only when terms are required system-wide does the stored "has_to_agree_terms" flag count. */
    public final io.reactivex.Observable<Boolean> termsAcceptanceRequired(boolean termsRequired) {
        // When terms are not required, the result is a single false; otherwise it is an observable
        // over the stored preference, defaulting to false.
        return termsRequired ? storage.rxPreferences.getBoolean("has_to_agree_terms", Boolean.FALSE).asObservable()
                : io.reactivex.Observable.just(Boolean.FALSE);
    }

    /** The app is blocked while the stored backend version is not supported. */
    public final boolean getShouldBlockApp() {
        return !storage.isBackendVersionSupported();
    }

    public final boolean getUpdateApp() {
        // The stored Boolean is auto-unboxed into the primitive result.
        return storage.rxPreferences.getBoolean("update_app", Boolean.FALSE).get();
    }

    public final String getBlockMessage() {
        // Returns an empty string when no block message was stored.
        return storage.rxPreferences.getString("block_message", "").get();
    }
}
