/*
 * Reacts to app bar scrolling on two detail screens by switching the toolbar between its expanded
 * and collapsed look. On each offset change it works out how much of the collapsing toolbar is
 * still visible and treats the bar as collapsed below a threshold. Only when that state flips does
 * it retint the navigation icon and toggle the light status bar. Mode 0 works on
 * EventDetailsActivity, mode 1 on EvtaRiaDetailActivity, and any other mode does nothing.
 */
package app.events;

import android.graphics.drawable.Drawable;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.WeakHashMap;

import app.ui.BaseActivity;
import androidx.core.content.ContextCompat;
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import kotlin.reflect.KProperty;

/**
 * AppBar offset listener used by two screens: mode 0 casts target to EventDetailsActivity, any
 * other value to EvtaRiaDetailActivity. A wrong pairing throws ClassCastException.
 */
public final class ToolbarOffsetChangedListener implements OnOffsetChangedListener {
    /**
     * Cast in onOffsetChanged to the activity type the mode names, so the listener must be created
     * with a matching activity and mode.
     */
    public final BaseActivity target;
    public final int mode;

    public ToolbarOffsetChangedListener(BaseActivity activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        switch (this.mode) {
            case 0: {
                EventDetailsActivity eventDetailsActivity = (EventDetailsActivity) target;
                KProperty[] delegatedProperties = EventDetailsActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(eventDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(appBarLayout, "<anonymous parameter 0>");
                // The offset i is 0 when the app bar is fully expanded and grows more negative as
                // it scrolls up, so height plus offset is the part still on screen.
                double visibleHeight = eventDetailsActivity.getBinding().collapsingToolbar.getHeight() + i;
                // Treated as collapsed once the visible height drops below 1.2 times the minimum height.
                boolean collapsed = visibleHeight < ((double) ViewCompat.getMinimumHeight(eventDetailsActivity.getBinding().collapsingToolbar)) * 1.2d;
                // Example: with a minimum height of 100 px the threshold is 120, and a 300 px
                // toolbar scrolled by -190 leaves 110, which counts as collapsed. Work happens
                // only when the state flips, not on every scroll step; isRefreshing and
                // setRefreshing keep the last state for this screen.
                if (eventDetailsActivity.isRefreshing() != collapsed) {
                    eventDetailsActivity.setRefreshing(collapsed);
                    // Collapsed tints the icon with action_color and applies the light status bar;
                    // expanded tints it white and clears the light status bar.
                    if (collapsed) {
                        Drawable navigationIcon = eventDetailsActivity.getBinding().toolbar.getNavigationIcon();
                        // A toolbar without a navigation icon skips the tint.
                        if (navigationIcon != null) {
                            navigationIcon.setTint(ContextCompat.getColor(eventDetailsActivity, R.color.action_color));
                        }
                        eventDetailsActivity.setLightStatusBar();
                        return;
                    }
                    Drawable navigationIcon = eventDetailsActivity.getBinding().toolbar.getNavigationIcon();
                    if (navigationIcon != null) {
                        navigationIcon.setTint(ContextCompat.getColor(eventDetailsActivity, R.color.white));
                    }
                    eventDetailsActivity.clearLightStatusBar();
                    return;
                }
                return;
            }
            // Mode 1: the page screen (its header's observer, DispatchingObserver kind 20, adds it), its collapsing
            // toolbar joined to the binding's collapsingToolbar.
            case 1: {
                EvtaRiaDetailActivity evtaRiaDetailActivity = (EvtaRiaDetailActivity) target;
                KProperty[] delegatedProperties = EvtaRiaDetailActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(evtaRiaDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(appBarLayout, "<anonymous parameter 0>");
                double visibleHeight = evtaRiaDetailActivity.getBinding().collapsingToolbar.getHeight() + i;
                // Treated as collapsed once the visible height drops below 1.2 times the minimum height.
                boolean collapsed = visibleHeight < ((double) ViewCompat.getMinimumHeight(evtaRiaDetailActivity.getBinding().collapsingToolbar)) * 1.2d;
                // Same logic as mode 0, with the last state kept in the activity's
                // isToolbarCollapsed field.
                if (evtaRiaDetailActivity.isToolbarCollapsed != collapsed) {
                    evtaRiaDetailActivity.isToolbarCollapsed = collapsed;
                    if (collapsed) {
                        Drawable navigationIcon = evtaRiaDetailActivity.getBinding().toolbar.getNavigationIcon();
                        if (navigationIcon != null) {
                            navigationIcon.setTint(ContextCompat.getColor(evtaRiaDetailActivity, R.color.action_color));
                        }
                        evtaRiaDetailActivity.setLightStatusBar();
                        return;
                    }
                    Drawable navigationIcon = evtaRiaDetailActivity.getBinding().toolbar.getNavigationIcon();
                    if (navigationIcon != null) {
                        navigationIcon.setTint(ContextCompat.getColor(evtaRiaDetailActivity, R.color.white));
                    }
                    evtaRiaDetailActivity.clearLightStatusBar();
                    return;
                }
                return;
            }
            // Modes other than 0 and 1 change nothing.
            default:
                // Mode 1 (EvtaRiaDetailActivity) is the case above.
                return;
        }
    }
}
