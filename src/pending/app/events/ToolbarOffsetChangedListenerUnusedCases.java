package app.events;

import android.graphics.drawable.Drawable;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import kotlin.reflect.KProperty;

/**
 * Out of the build: ToolbarOffsetChangedListener's branch for modes other than 0 (EvtaRiaDetailActivity),
 * moved here verbatim. Only DispatchingObserverUnusedCases (itself out of the build) constructs that mode,
 * and SubscriptionDetailBinding has no collapsingToolbarLayout nor the activity an isToolbarCollapsed.
 * Now a repeat: the built DispatchingObserver kind 20 constructs mode 1, and ToolbarOffsetChangedListener's case 1
 * holds this branch (collapsingToolbarLayout joined to collapsingToolbar, isToolbarCollapsed on the activity).
 */
final class ToolbarOffsetChangedListenerUnusedCases {
    static void onOffsetChanged(Object target, AppBarLayout appBarLayout, int i) {
        switch (1) {
            default: {
                EvtaRiaDetailActivity evtaRiaDetailActivity = (EvtaRiaDetailActivity) target;
                KProperty[] delegatedProperties = EvtaRiaDetailActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(evtaRiaDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(appBarLayout, "<anonymous parameter 0>");
                double visibleHeight = evtaRiaDetailActivity.getBinding().collapsingToolbarLayout.getHeight() + i;
                // Treated as collapsed once the visible height drops below 1.2 times the minimum height.
                boolean collapsed = visibleHeight < ((double) ViewCompat.getMinimumHeight(evtaRiaDetailActivity.getBinding().collapsingToolbarLayout)) * 1.2d;
                // Same change-only guard as above, tracked in isToolbarCollapsed.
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
        }
    }
}
