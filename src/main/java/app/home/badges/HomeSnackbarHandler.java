/*
 * Observer callbacks for the home screen, picked by classId. Kind 0 takes a maintenance message
 * and shows an indefinite snackbar above the bottom navigation, with an OK action, a tinted
 * background and a coloured action. Any other kind takes a maintenance status: when it is active,
 * it resubscribes a kind-0 handler to the view model's maintenance message; otherwise it dismisses
 * the snackbar the factory last built. Both kinds share the activity's snackbar factory, whose
 * mSnackBar field carries the snackbar from kind 0 over to the later dismiss.
 */
package app.home.badges;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.actions.ActivityCallback;
import app.databinding.HomeActivityBinding2;
import app.globalsearch.CallbackAdapter;
import app.snackbar.DefaultSnackBarFactory;
import app.snackbar.SnackBarActionListener;
import app.snackbar.SnackBarFactory;
import app.tabs.ChannelTabs;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeSnackbarHandler extends Lambda implements Function1 {
    /**
     * 0 selects the message branch; every other value selects the maintenance-status branch.
     */
    public final int classId;
    public final HomeActivity activity;
    public final HomeActivityBinding2 binding;

    public HomeSnackbarHandler(HomeActivity homeActivity, HomeActivityBinding2 activityHomeBinding, int i) {
        super(1);
        this.classId = i;
        this.activity = homeActivity;
        this.binding = activityHomeBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        HomeActivityBinding2 activityHomeBinding = this.binding;
        HomeActivity homeActivity = this.activity;
        int i = this.classId;
        switch (i) {
            case 0: {
                String message = (String) obj;
                SnackBarFactory snackBarFactory = homeActivity.snackBarFactory;
                // The factory is a late-initialised property of the activity; reading it before it
                // is set throws instead of going on with null.
                if (snackBarFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("snackBarFactory");
                    snackBarFactory = null;
                }
                BottomNavigationView bottomNavigation = activityHomeBinding.bottomNavigation;
                // A null message throws here, before any snackbar is built.
                Intrinsics.checkNotNull(message);
                ChannelTabs customization = new ChannelTabs();
                ActivityCallback onActionClick = new ActivityCallback(homeActivity, 27);
                // The cast needs the default factory implementation, because its mSnackBar field
                // is written and read below.
                DefaultSnackBarFactory factory = (DefaultSnackBarFactory) snackBarFactory;
                // Snackbar building must run on the main thread; any other thread gets an
                // IllegalStateException naming that thread.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Expected to be called on the main thread but was "
                            + Thread.currentThread().getName());
                }
                // -2 is the Material Snackbar indefinite length, so it stays up until it is
                // dismissed; it is stored in the factory so later code, including the dismiss
                // branch, can reach it.
                Snackbar snackbar = Snackbar.make(bottomNavigation, message, -2);
                factory.mSnackBar = snackbar;
                SnackBarActionListener actionListener = new SnackBarActionListener(onActionClick, 0);
                CharSequence text = snackbar.getContext().getText(R.string.shared_ok);
                // An empty OK label hides the action button and clears its listener instead of
                // showing a blank button (Snackbar.setAction).
                snackbar.setAction(text, actionListener);
                // Each later step re-reads mSnackBar and checks that it is set; it was assigned
                // just above, so the checks pass on this path.
                Snackbar backgroundSnackbar = factory.mSnackBar;
                if (backgroundSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                    backgroundSnackbar = null;
                }
                Drawable background = backgroundSnackbar.getView().getBackground();
                // Tinting only when the view has a background avoids calling setTint on null.
                if (background != null) {
                    Context context = bottomNavigation.getContext();
                    background.setTint(ContextCompat.getColor(context, R.color.n600));
                }
                Snackbar actionSnackbar = factory.mSnackBar;
                if (actionSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                    actionSnackbar = null;
                }
                Context context = bottomNavigation.getContext();
                int actionColor = ContextCompat.getColor(context, R.color.action_color);
                ((SnackbarContentLayout) ((android.view.ViewGroup) actionSnackbar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);
                Snackbar anchoredSnackbar = factory.mSnackBar;
                if (anchoredSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                    anchoredSnackbar = null;
                }
                // Anchor the snackbar above the bottom navigation, dropping any previous anchor
                anchoredSnackbar.setAnchorView(bottomNavigation);
                Snackbar shownSnackbar = factory.mSnackBar;
                if (shownSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                }
                // show comes last, so the snackbar appears with its action, colours and anchor
                // already applied.
                shownSnackbar.show();
                return unit;
            }
            default: {
                MaintenanceResponse response = (MaintenanceResponse) obj;
                // Only an explicit TRUE counts as active; a null response, or a null or false
                // flag, takes the dismiss path.
                if (response != null && Intrinsics.areEqual(response.getActive(), Boolean.TRUE)) {
                    LiveData<String> maintenanceMessage = homeActivity.getViewModel().getMaintenanceMessage();
                    HomeSnackbarHandler handler = new HomeSnackbarHandler(homeActivity, activityHomeBinding, 0);
                    // Dropping this activity's earlier observers first keeps repeated active
                    // statuses from stacking several handlers that would each show a snackbar.
                    maintenanceMessage.removeObservers(homeActivity);
                    maintenanceMessage.observe(homeActivity, new CallbackAdapter(2, handler));
                } else {
                    SnackBarFactory snackBarFactory = homeActivity.snackBarFactory;
                    if (snackBarFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("snackBarFactory");
                    }
                    Snackbar snackbar = ((DefaultSnackBarFactory) snackBarFactory).mSnackBar;
                    // The field can be null when no snackbar has been built yet; then nothing is
                    // dismissed.
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                }
                return unit;
            }
        }
    }
}
