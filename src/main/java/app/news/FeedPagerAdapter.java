/*
 * Builds the pages of a ViewPager2 tab strip, one page for each app, in the order the apps were
 * added. Callers add apps with addApp and find a tab by app key with indexOfApp, and the pager
 * asks createFragment for each position. createFragment switches on the app's key string and
 * returns the matching fragment with its arguments bundle. Any unknown key falls back to a generic
 * non-native app fragment that carries the whole AppResponse. The feed type, sender name, avatar
 * and create-post flag given at construction are shared by all pages and copied into the bundles
 * that need them.
 */
package app.news;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.activitybase.AllAppsFragment;
import app.feed.AppKeyName;
import app.activitybase.NonNativeAppsFragment;
import app.content.ui.ContentAppFragment;
import documents.DocumentsFragment;
import app.home2.HomepageFragment;
import app.notifications.NotificationsFragment;
import app.evtaria.PageInfoFragment;
import app.communities.ui.CommunityInfoFragment;
import app.wiki.WikiAppFragment;
import contactdetails.ContactDetailsFragment;
import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;
import timeline2.TimelineFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class FeedPagerAdapter extends FragmentStateAdapter {
    public final boolean canCreatePost;
    public final ArrayList<AppResponse> apps;
    public final FeedType feedType;
    public final String senderAvatar;
    public final String senderName;

    public FeedPagerAdapter(Fragment fragment, FeedType feedType, String senderName, String senderAvatar, boolean canCreatePost) {
        // The child fragment manager and the host's lifecycle tie the page fragments to the host
        // fragment rather than to the activity.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        this.feedType = feedType;
        this.senderName = senderName;
        this.senderAvatar = senderAvatar;
        this.canCreatePost = canCreatePost;
        this.apps = new ArrayList();
    }

    /**
     * Appends without a duplicate check, so the same app added twice becomes two tabs.
     */
    public final void addApp(AppResponse app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.apps.add(app);
    }

    /**
     * Scans the list in order, comparing each app's key with the given key name, and returns the
     * position of the first match. Example: for apps keyed timeline, blog and wiki, a lookup for
     * blog gives 1, and a key that is absent gives -1.
     */
    public final int indexOfApp(AppKeyName appKeyName) {
        Intrinsics.checkNotNullParameter(appKeyName, "appKeyName");
        Iterator it = this.apps.iterator();
        int index = 0;
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((AppResponse) it.next()).getKey(), appKeyName.getKey())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /** The apps shown as tabs, under the name AppBarLiftUpdater reads them by. */
    public final ArrayList<AppResponse> getItems() {
        return this.apps;
    }

    @Override
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment;
        Bundle bundle;
        // Position i must be below getItemCount, because the list is read directly.
        AppResponse appData = (AppResponse) this.apps.get(i);
        String key = appData.getKey();

        if (Intrinsics.areEqual(key, "timeline")) {
            fragment = new TimelineFragment();
            bundle = new Bundle();
            bundle.putString("senderName", this.senderName);
            bundle.putString("senderId", appData.getSenderId());
            bundle.putSerializable("feedType", this.feedType);
            // For feed types with ordinal 1, 3 or 4, the tab may create posts only if both
            // canCreatePost and the app's own createPost permission are true. A missing
            // permissions object or a null flag counts as false. Every other feed type uses
            // canCreatePost alone. Example: canCreatePost true, ordinal 3 and null permissions
            // give false; the same values with ordinal 0 give true.
            int ordinal = this.feedType.ordinal();
            boolean createPermission = true;
            if (ordinal == 1 || ordinal == 3 || ordinal == 4) {
                AppPermissionResponse appPermissionResponse = appData.get_permissions();
                Boolean _createPermission = null;
                if (appPermissionResponse != null) {
                    _createPermission = appPermissionResponse.getCreatePost();
                }
                if (!this.canCreatePost || _createPermission == null || !_createPermission.booleanValue()) {
                    createPermission = false;
                }
            } else {
                createPermission = this.canCreatePost;
            }
            bundle.putBoolean("createTimelineItemPermission", createPermission);
            fragment.setArguments(bundle);
            return fragment;
        } else if (Intrinsics.areEqual(key, "blog")) {
            fragment = new NewsFragment();
            // In the personal timeline the blog fragment gets no arguments. In other feeds it is
            // told to load per app, with this app's id and the sender's details.
            if (this.feedType != FeedType.PERSONAL_TIMELINE) {
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("loadPerApp", true);
                bundle2.putString("appId", appData.getId());
                bundle2.putString("senderName", this.senderName);
                bundle2.putString("senderAvatar", this.senderAvatar);
                bundle2.putString("senderId", appData.getSenderId());
                fragment.setArguments(bundle2);
            }
            return fragment;
        } else if (Intrinsics.areEqual(key, "file-library")) {
            fragment = new DocumentsFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putString("rootFolderId", appData.getRootFolderId());
            bundle3.putString("senderId", appData.getSenderId());
            bundle3.putBoolean("documentAppRoot", true);
            AppSettingsResponse appSettingsResponse = appData.getSettings();
            // Authors are shown unless the app's settings explicitly set showAuthors to false;
            // missing settings or a null flag both mean true.
            boolean showAuthors = true;
            if (appSettingsResponse != null) {
                Boolean _showAuthor = appSettingsResponse.getShowAuthors();
                if (_showAuthor != null) {
                    showAuthors = _showAuthor.booleanValue();
                }
            }
            bundle3.putBoolean("documentAppShowAuthor", showAuthors);
            bundle3.putString("appId", appData.getId());
            fragment.setArguments(bundle3);
            return fragment;
        } else if (Intrinsics.areEqual(key, "wiki")) {
            fragment = new WikiAppFragment();
            bundle = new Bundle();
            bundle.putString("senderId", appData.getSenderId());
            bundle.putString("appId", appData.getId());
            fragment.setArguments(bundle);
            return fragment;
        } else if (Intrinsics.areEqual(key, "user_profile")) {
            // Returned without arguments, like NotificationsFragment below.
            return new ContactDetailsFragment();
        } else if (Intrinsics.areEqual(key, "all_apps")) {
            fragment = new AllAppsFragment();
            bundle = new Bundle();
            bundle.putString("senderId", appData.getSenderId());
            fragment.setArguments(bundle);
            return fragment;
        } else if (Intrinsics.areEqual(key, "community_info")) {
            fragment = new CommunityInfoFragment();
            bundle = new Bundle();
            bundle.putString("senderId", appData.getSenderId());
            fragment.setArguments(bundle);
            return fragment;
        } else if (Intrinsics.areEqual(key, "page_info")) {
            fragment = new PageInfoFragment();
            bundle = new Bundle();
            bundle.putString("senderId", appData.getSenderId());
            fragment.setArguments(bundle);
            return fragment;
        } else if (Intrinsics.areEqual(key, "homepage")) {
            fragment = new HomepageFragment();
            bundle = new Bundle();
            bundle.putString("homepageId", appData.getId());
            fragment.setArguments(bundle);
            return fragment;
        } else if (Intrinsics.areEqual(key, "stories")) {
            // Stories reuse TimelineFragment but pass only the stories flag, with no sender or
            // permission arguments.
            fragment = new TimelineFragment();
            bundle = new Bundle();
            bundle.putBoolean("showStoriesTimeline", true);
            fragment.setArguments(bundle);
            return fragment;
        } else if (Intrinsics.areEqual(key, "content")) {
            fragment = new ContentAppFragment();
            bundle = new Bundle();
            bundle.putString("contentAppId", appData.getId());
            bundle.putString("senderId", appData.getSenderId());
            bundle.putString("senderType", appData.getSenderType());
            fragment.setArguments(bundle);
            return fragment;
        } else if (Intrinsics.areEqual(key, "notifications")) {
            return new NotificationsFragment();
        } else {
            // Fallback for every other key. The full AppResponse is passed as a Serializable, so
            // the fragment receives every field of the app.
            fragment = new NonNativeAppsFragment();
            bundle = new Bundle();
            bundle.putSerializable("nonNativeApp", appData);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
