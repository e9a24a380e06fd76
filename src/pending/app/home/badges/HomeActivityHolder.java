/*
 * Holds a reference to a home activity and implements two interfaces without adding any methods.
 */
package app.home.badges;

import com.quaranix.messenger.android.feature.home.HomeActivity;

public final class HomeActivityHolder implements ck.h_2, ck.i_2 {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
