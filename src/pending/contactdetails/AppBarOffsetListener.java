/*
 * Switches the contact details screen between an expanded look and a collapsed look as the app bar
 * offset changes. The activity's hasPendingResult field holds the last state applied, so the
 * styling runs only when that state flips, not on every offset callback. The collapsed look uses
 * the action color for the navigation icon and both menu items, a light status bar and the default
 * title. The expanded look uses white and a blank title.
 */
package contactdetails;

import android.graphics.drawable.Drawable;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.databinding.ActivityContactDetailsBinding;

public final class AppBarOffsetListener implements jj.e_2 {
    public final ActivityContactDetailsBinding binding;
    public final ContactDetailsActivity activity;

    public AppBarOffsetListener(ActivityContactDetailsBinding binding, ContactDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int verticalOffset) {
        ActivityContactDetailsBinding this_with = this.binding;
        ContactDetailsActivity activity = this.activity;
        CollapsingToolbarLayout collapsingToolbar = this_with.collapsingToolbar;
        // Collapsed once the visible toolbar height drops below 1.2 times the reference height
        boolean collapsed = collapsingToolbar.getHeight() + verticalOffset < t4.h0_2.d(collapsingToolbar) * 1.2d;
        if (activity.hasPendingResult != collapsed) {
            activity.hasPendingResult = collapsed;
            if (collapsed) {
                Drawable navigationIcon = this_with.toolbar.getNavigationIcon();
                if (navigationIcon != null) {
                    navigationIcon.setTint(i4.d_2.a(activity, R.color.action_color));
                }
                activity.setLightStatusBar();
                activity.observeMenuItem(R.color.action_color, activity.editSaveMenuItem);
                activity.observeMenuItem(R.color.action_color, activity.reportUserMenuItem);
                collapsingToolbar.setTitle(activity.defaultState.title);
                return;
            }
            Drawable navigationIcon2 = this_with.toolbar.getNavigationIcon();
            if (navigationIcon2 != null) {
                navigationIcon2.setTint(i4.d_2.a(activity, R.color.white));
            }
            activity.clearLightStatusBar();
            activity.observeMenuItem(R.color.white, activity.editSaveMenuItem);
            activity.observeMenuItem(R.color.white, activity.reportUserMenuItem);
            // The expanded title is a single space, which shows no visible text.
            collapsingToolbar.setTitle(" ");
        }
    }
}
