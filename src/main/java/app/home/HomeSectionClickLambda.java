/*
 * Serves as the dashboard's two-argument callbacks, selected by variant. Variants 0, 3, 4 and 6
 * handle clicks on section items and pass through onSectionItemClick. Variants 1 and 2 handle news
 * clicks through onNewsClick. Variant 5 handles a launchpad link click, and any higher variant
 * composes the dashboard UI. Each click tracks an analytics event with a section label and a
 * one-based position through the dashboard view model, then opens a screen through the fragment's
 * navigator or deep link router. The composable branch collects the view model's section and
 * loading flows and hands them to the themed content.
 */
package app.home;

import com.quaranix.messenger.android.io.model.receive.LaunchpadLink;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadViewModel;

import app.actions2.DeepLinkRouter;
import app.actions2.IntentNavigator;
import app.flow.ShareScreenLambda;
import app.image.BaseUrlResolver;
import app.model.News;
import app.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Two-argument callbacks of the dashboard (item clicks and the composable content);
 * {@code variant} selects which one this instance is.
 */
public final class HomeSectionClickLambda extends Lambda implements Function2 {
    /**
     * 0, 3, 4 and 6 are section item clicks, 1 and 2 are news clicks, 5 is a launchpad link click,
     * and any value above 6 renders the composable content.
     */
    public final int variant;
    public final DashboardFragment fragment;

    public HomeSectionClickLambda(DashboardFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        DashboardFragment fragment = this.fragment;
        switch (variant) {
            case 0 -> {
                String pageId = (String)p0;
                int position = ((Number)p1).intValue();
                // The argument order is swapped here: invoke receives (id, position) but
                // onSectionItemClick takes (position, id).
                this.onSectionItemClick(position, pageId);
            }
            case 1 -> {
                News news = (News)p0;
                int position = ((Number)p1).intValue();
                this.onNewsClick(news, position);
            }
            case 2 -> {
                News news = (News)p0;
                int position = ((Number)p1).intValue();
                // Variant 2 reaches the default branch of onNewsClick, so it is tracked as
                // Trending Articles.
                this.onNewsClick(news, position);
            }
            case 3 -> {
                String itemId = (String)p0;
                int position = ((Number)p1).intValue();
                this.onSectionItemClick(position, itemId);
            }
            case 4 -> {
                String eventId = (String)p0;
                int position = ((Number)p1).intValue();
                this.onSectionItemClick(position, eventId);
            }
            case 5 -> {
                LaunchpadLink link = (LaunchpadLink)p0;
                int position = ((Number)p1).intValue();
                // A null link fails here, before any tracking happens.
                Intrinsics.checkNotNullParameter(link, "link");
                LaunchpadViewModel launchpadViewModel = (LaunchpadViewModel)fragment.launchpadViewModel$delegate.getValue();
                String section = "Quick Launchpad";
                String categoryName = link.getCategoryName();
                String category;
                // A missing category name is tracked as an empty string rather than null.
                if (categoryName == null) {
                    category = "";
                } else {
                    category = categoryName;
                }

                launchpadViewModel.trackLinkClick(section, link, category);
                // The position is reported plus one, so the item at position 0 is tracked as 1.
                fragment.getDashboardViewModel().trackClick(position + 1, "Launchpad");
                BaseUrlResolver imageUrlFormatter = fragment.getImageUrlFormatter();
                String url = link.getUrl();
                // A null URL is replaced by the empty string, so resolveUrl never receives null.
                if (url == null) {
                    url = "";
                }

                url = imageUrlFormatter.resolveUrl(url);
                // Routing happens only when the resolver returns a non-null URL; otherwise the
                // click is still tracked but nothing opens.
                if (url != null) {
                    fragment.getDeepLinkRouter().route(url);
                }
            }
            case 6 -> {
                String communityId = (String)p0;
                int position = ((Number)p1).intValue();
                this.onSectionItemClick(position, communityId);
            }
            default -> {
                // For variants above 6, the arguments are a Composer and the changed bitmask that
                // Compose passes to a composable.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p0;
                int changed = ((Number)p1).intValue();
                // The content is composed unless the changed bits masked by 11 equal 2 and the
                // composer reports that it is skipping.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    boolean composeMarker = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                    KProperty[] properties = DashboardFragment.$$delegatedProperties;
                    // Both flows are collected as Compose State starting from null, so the content
                    // recomposes whenever the sections or the loading state change.
                    androidx.compose.runtime.State sections = androidx.compose.runtime.SnapshotStateKt.collectAsState(fragment.getDashboardViewModel().sectionsState, null, composer, 8, 1);
                    androidx.compose.runtime.State news = androidx.compose.runtime.SnapshotStateKt.collectAsState(fragment.getDashboardViewModel().getLoadingState$android(), null, composer, 8, 1);
                    // The fragment and both states are passed into the content lambda, which is
                    // wrapped in a composable lambda with a fixed key and rendered inside
                    // AppTheme.
                    app.media.ComposeCalls.AppTheme(false, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1042251897, true, new ShareScreenLambda(5, fragment, sections, news)), composer, 48, 1);
                } else {
                    // Skipping leaves the previously composed UI in place.
                    composer.skipToGroupEnd();
                }
            }
        }

        return unit;
    }

    /**
     * Each branch null-checks itemId under its own parameter name, tracks the click with position
     * plus one and its section label, then opens the matching screen.
     */
    public final void onSectionItemClick(int position, String itemId) {
        int variant = this.variant;
        DashboardFragment fragment = this.fragment;
        switch (variant) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(itemId, "pageId");
                KProperty[] properties = DashboardFragment.$$delegatedProperties;
                fragment.getDashboardViewModel().trackClick(position + 1, "My Pages");
                fragment.getNavigator().openPage(itemId);
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(itemId, "itemId");
                KProperty[] properties = DashboardFragment.$$delegatedProperties;
                fragment.getDashboardViewModel().trackClick(position + 1, "Featured Posts");
                // The post is opened with the flags false and then true.
                fragment.getNavigator().openTimelineDetails(itemId, false, true);
            }
            case 4 -> {
                Intrinsics.checkNotNullParameter(itemId, "eventId");
                KProperty[] properties = DashboardFragment.$$delegatedProperties;
                fragment.getDashboardViewModel().trackClick(position + 1, "Upcoming Events");
                fragment.getNavigator().openEventDetails(itemId);
            }
            // Every variant other than 0, 3 and 4 lands here, so a direct call with any other
            // variant is tracked as My Communities and opens a community.
            default -> {
                Intrinsics.checkNotNullParameter(itemId, "communityId");
                KProperty[] properties = DashboardFragment.$$delegatedProperties;
                fragment.getDashboardViewModel().trackClick(position + 1, "My Communities");
                fragment.getNavigator().openCommunity(itemId);
            }
        }

    }

    /**
     * Variant 1 is tracked as Recent Content and every other variant as Trending Articles; both
     * open the same blog screen for the news item.
     */
    public final void onNewsClick(News news, int position) {
        int variant = this.variant;
        DashboardFragment fragment = this.fragment;
        switch (variant) {
            case 1 -> {
                Intrinsics.checkNotNullParameter(news, "news");
                KProperty[] properties = DashboardFragment.$$delegatedProperties;
                fragment.getDashboardViewModel().trackClick(position + 1, "Recent Content");
                fragment.getNavigator().openBlog(news);
            }
            default -> {
                Intrinsics.checkNotNullParameter(news, "news");
                KProperty[] properties = DashboardFragment.$$delegatedProperties;
                fragment.getDashboardViewModel().trackClick(position + 1, "Trending Articles");
                fragment.getNavigator().openBlog(news);
            }
        }

    }
}
