/*
 * Serves as the dashboard's parameterless callbacks, selected by variant. Most variants return a
 * dependency taken from the fragment: resolveNavigator gives the image loader and resolveActions
 * gives the image URL formatter. Variants 2, 7 and 12, and any value above 16, start navigation
 * and return Unit: they open the EvtaRia screen, the launchpad, the event list, or the communities
 * list with showInviteList false. The fragment is read only when invoke runs, so each call gets
 * whatever its getters return at that moment.
 */
package app.home;

import android.content.Intent;

import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.launchpad.LaunchpadActivity;
import com.quaranix.messenger.android.feature.evtaria.EvtaRiaActivity;

import app.actions2.IntentNavigator;
import app.image.BaseUrlResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callbacks of the dashboard; {@code variant} selects which one this instance is.
 */
public final class HomeNavigationLambda extends Lambda implements Function0 {
    /**
     * Values 0 to 16 have explicit cases; any larger value falls into the default branches and
     * opens the communities list.
     */
    public final int variant;
    public final DashboardFragment fragment;

    public HomeNavigationLambda(DashboardFragment fragment, int variant) {
        // Arity 0 matches the parameterless invoke.
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // This is returned only by the navigation variants; all others return the object they
        // resolve.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0 -> {
                // Variants 0, 3, 5, 8, 11, 13 and 15 all yield the fragment's image loader.
                return this.resolveNavigator();
            }
            case 1 -> {
                // Variants 1, 4, 6, 9, 10, 14 and 16 all yield the fragment's image URL formatter.
                return this.resolveActions();
            }
            case 2 -> {
                // Navigation runs for its side effect, and control then leaves the switch to
                // return Unit.
                this.navigate();
            }
            case 3 -> {
                return this.resolveNavigator();
            }
            case 4 -> {
                return this.resolveActions();
            }
            case 5 -> {
                return this.resolveNavigator();
            }
            case 6 -> {
                return this.resolveActions();
            }
            case 7 -> {
                this.navigate();
            }
            case 8 -> {
                return this.resolveNavigator();
            }
            case 9 -> {
                return this.resolveActions();
            }
            case 10 -> {
                return this.resolveActions();
            }
            case 11 -> {
                return this.resolveNavigator();
            }
            case 12 -> {
                this.navigate();
            }
            case 13 -> {
                return this.resolveNavigator();
            }
            case 14 -> {
                return this.resolveActions();
            }
            case 15 -> {
                return this.resolveNavigator();
            }
            case 16 -> {
                return this.resolveActions();
            }
            default -> {
                this.navigate();
            }
        }

        return unit;
    }

    /**
     * This switches on variant a second time; called with a variant other than 2, 7 or 12, it
     * takes the default branch and opens the communities list.
     */
    public final void navigate() {
        int variant = this.variant;
        DashboardFragment fragment = this.fragment;
        switch (variant) {
            case 2 -> {
                IntentNavigator navigator = fragment.getNavigator();
                // The getClass() call throws NullPointerException if the navigator is null, before
                // the Intent is built.
                navigator.getClass();
                // The Intent uses the navigator's own activity as its context and is started
                // through the navigator.
                navigator.startIntent(new Intent(navigator.activity, EvtaRiaActivity.class));
            }
            case 7 -> {
                IntentNavigator navigator = fragment.getNavigator();
                navigator.getClass();
                navigator.startIntent(new Intent(navigator.activity, LaunchpadActivity.class));
            }
            // The event list is opened by the navigator itself, so no Intent is built here.
            case 12 -> fragment.getNavigator().openEventList();
            default -> {
                IntentNavigator navigator = fragment.getNavigator();
                navigator.getClass();
                // The boolean extra showInviteList is set to false so that the communities
                // activity can read it.
                Intent intent = (new Intent(navigator.activity, CommunitiesListActivity.class)).putExtra("showInviteList", false);
                // putExtra returns the Intent it was called on; this check only guards against a
                // null result.
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                navigator.startIntent(intent);
            }
        }
    }

    /**
     * Every branch, including default, returns the fragment's current image loader, so the variant
     * never changes the result.
     */
    public final feature.image.ImageLoader resolveNavigator() {
        int variant = this.variant;
        DashboardFragment fragment = this.fragment;
        switch (variant) {
            case 0 -> {
                return fragment.getImageLoader();
            }
            case 3 -> {
                return fragment.getImageLoader();
            }
            case 5 -> {
                return fragment.getImageLoader();
            }
            case 8 -> {
                return fragment.getImageLoader();
            }
            case 11 -> {
                return fragment.getImageLoader();
            }
            case 13 -> {
                return fragment.getImageLoader();
            }
            default -> {
                return fragment.getImageLoader();
            }
        }
    }

    /**
     * Every branch, including default, returns the fragment's current image URL formatter, so the
     * variant never changes the result.
     */
    public final BaseUrlResolver resolveActions() {
        int variant = this.variant;
        DashboardFragment fragment = this.fragment;
        switch (variant) {
            case 1 -> {
                return fragment.getImageUrlFormatter();
            }
            case 4 -> {
                return fragment.getImageUrlFormatter();
            }
            case 6 -> {
                return fragment.getImageUrlFormatter();
            }
            case 9 -> {
                return fragment.getImageUrlFormatter();
            }
            case 10 -> {
                return fragment.getImageUrlFormatter();
            }
            case 14 -> {
                return fragment.getImageUrlFormatter();
            }
            default -> {
                return fragment.getImageUrlFormatter();
            }
        }
    }
}
