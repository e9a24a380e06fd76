/*
 * A page-change callback with four roles, chosen by kind. Kind 0 asks a d_2 to update the primary
 * fragment on any scroll-state change or page selection. Kind 1 fans scroll-state, scroll and
 * selection events out to a list of callbacks. Kind 2 handles page selection on a feed screen by
 * tracking analytics, telling a listener the selected tab type and refreshing the floating button.
 * Any other kind tells a photo screen the one-based page number. The no-argument constructor
 * builds the kind 1 fan-out.
 */
package androidx.viewpager2.adapter;

import app.image.AnalyticsParams;
import analytics.AnalyticsTracker;
import app.image.OtherSwitchMaps;
import app.imaging.MultiDataHandler;
import app.activitybase.ImageType;
import news.FeedTabListener;
import app.news.FeedType;
import app.news.HomeFeedsFragment;
import pager.PagerCallback;
import messaging.ScreenViewEvent;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;
import com.quaranix.messenger.android.feature.home.news.FeedsViewModel;
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity;
import com.quaranix.messenger.android.io.model.receive.AppResponse;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class b_2 extends PagerCallback {
    // selects which callback behaviour this instance implements
    public final int a;
    /**
     * b holds the d_2, the callback list, the feed fragment or the photo activity, depending on
     * kind. It is cast on every event.
     */
    public final Object b;

    public b_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (this.a) {
            case 0:
                ((d_2) this.b).b(false);
                return;
            case 1:
                try {
                    // If a callback adds or removes itself while this list is being iterated, the
                    // iterator can throw ConcurrentModificationException, which is rethrown as
                    // IllegalStateException with that cause.
                    for (PagerCallback callback : (List<PagerCallback>) this.b) {
                        callback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 2:
            // Kind 2 and every other kind ignore scroll-state changes.
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        switch (this.a) {
            case 1:
                try {
                    for (PagerCallback callback : (List<PagerCallback>) this.b) {
                        callback.onPageScrolled(position, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.a) {
            case 0:
                ((d_2) this.b).b(false);
                return;
            case 1:
                try {
                    for (PagerCallback callback : (List<PagerCallback>) this.b) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            case 2:
                HomeFeedsFragment fragment = (HomeFeedsFragment) this.b;
                // The fragment's onPause runs first, on every selection.
                fragment.onPause();
                // position indexes the tab adapter's app list directly, so it must lie within that
                // list.
                AppResponse app = (AppResponse) fragment.getFeedsTabAdapter().apps.get(position);
                FeedsViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(app, "app");
                // Sub-navigation logging applies only to the personal timeline feed.
                if (viewModel.feedType == FeedType.PERSONAL_TIMELINE) {
                    // the first selection is skipped, later ones are logged
                    if (!viewModel.hasLoaded) {
                        viewModel.hasLoaded = true;
                    } else {
                        // Only the keys timeline, stories, homepage and blog are logged, each
                        // under its own screen name, and any other key logs nothing.
                        String appKey = app.getKey();
                        MultiDataHandler companion = ImageType.companion;
                        if (Intrinsics.areEqual(appKey, "timeline")) {
                            viewModel.screenTracker.logSubNavigation(new ScreenViewEvent("Timeline"));
                        } else if (Intrinsics.areEqual(appKey, "stories")) {
                            viewModel.screenTracker.logSubNavigation(new ScreenViewEvent("Stories"));
                        } else if (Intrinsics.areEqual(appKey, "homepage")) {
                            viewModel.screenTracker.logSubNavigation(new ScreenViewEvent("Homepages"));
                        } else if (Intrinsics.areEqual(appKey, "blog")) {
                            viewModel.screenTracker.logSubNavigation(new ScreenViewEvent("News"));
                        }
                    }
                }
                FeedsViewModel currentViewModel = fragment.getViewModel();
                currentViewModel.getClass();
                Intrinsics.checkNotNullParameter(app, "currentApp");
                FeedType communityTimeline = FeedType.COMMUNITY_TIMELINE;
                FeedType feedType = currentViewModel.feedType;
                // Tab navigation tracking runs only for community and page timelines, and
                // stateName tells the two apart.
                if (feedType == communityTimeline || feedType == FeedType.PAGE_TIMELINE) {
                    String stateName;
                    if (feedType == communityTimeline) {
                        stateName = "Community";
                    } else {
                        stateName = "Page";
                    }
                    String currentKey = app.getKey();
                    // The tracked position is one-based, so selecting position 0 sends 1.
                    int pageNumber = position + 1;
                    AnalyticsTracker analyticsTracker = currentViewModel.mixpanelManager;
                    analyticsTracker.getClass();
                    Intrinsics.checkNotNullParameter(stateName, "stateName");
                    Intrinsics.checkNotNullParameter(currentKey, "appKey");
                    ImageType.companion.getClass();
                    ImageType imageType = MultiDataHandler.findByName(currentKey);
                    int tabKind = imageType == null ? -1 : OtherSwitchMaps.$SwitchMap$apps$ImageType[imageType.ordinal()];
                    // A key with no matching ImageType gives -1. Switch value 1 sends All Apps, 2
                    // or 3 send Info, and anything else, including -1, sends App.
                    analyticsTracker.track("tab_navigation", AnalyticsParams.fromMap(MapsKt.mapOf(TuplesKt.to("tabType", tabKind != 1 ? tabKind != 2 && tabKind != 3 ? "App" : "Info" : "All Apps"), TuplesKt.to("stateName", stateName), TuplesKt.to("position", String.valueOf(pageNumber)))));
                }
                FeedTabListener listener = fragment.listener;
                if (listener != null) {
                    String listenerKey = app.getKey();
                    Locale locale = Locale.US;
                    Intrinsics.checkNotNullExpressionValue(locale, "US");
                    // Upper-casing with the US locale keeps the spelling independent of the device
                    // locale. A key with no matching constant makes valueOf throw
                    // IllegalArgumentException.
                    String upperCaseKey = listenerKey.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCaseKey, "toUpperCase(...)");
                    ImageType selectedType = ImageType.valueOf(upperCaseKey);
                    ((ContactDetailsActivity) listener).updateEditMenu(selectedType);
                }
                // Runs whether or not a listener is set.
                fragment.updateFloatingButton();
                return;
            // Reports a one-based page number, so position 2 shows 3.
            default:
                ((PhotoDetailActivity) this.b).showPosition(position + 1);
                return;
        }
    }

    /**
     * Builds the kind 1 fan-out with an empty list that has room for three callbacks before it
     * grows.
     */
    public b_2() {
        this.a = 1;
        this.b = new ArrayList(3);
    }
}
