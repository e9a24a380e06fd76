package app.home.badges;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;

import androidx.lifecycle.o0_2;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import app.actions.ActivityCallback;
import app.databinding.ActivityHomeBinding;
import app.listeners.ClickListenerAdapter;
import app.observers.ObserverAdapter;
import app.snackbar.DefaultSnackBarFactory;
import app.snackbar.SnackBarActionListener;
import app.snackbar.SnackBarFactory;
import app.tabs.ChannelTabs;

import i4.d_2;

import jk.i_2;
import jk.n_2;

import t4.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for the home screen; classId 0 shows a maintenance message snackbar, any other value
 * reacts to a maintenance response.
 */
public final class HomeSnackbarHandler extends Lambda implements Function1 {
    public final int classId;
    public final HomeActivity activity;
    public final ActivityHomeBinding binding;

    public HomeSnackbarHandler(HomeActivity homeActivity, ActivityHomeBinding activityHomeBinding, int i) {
        super(1);
        this.classId = i;
        this.activity = homeActivity;
        this.binding = activityHomeBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActivityHomeBinding activityHomeBinding = this.binding;
        HomeActivity homeActivity = this.activity;
        int i = this.classId;
        switch (i) {
            case 0: {
                // Variant 0 receives the message text, which must not be null.
                String message = (String) obj;
                SnackBarFactory snackBarFactory = homeActivity.snackBarFactory;
                if (snackBarFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("snackBarFactory");
                    snackBarFactory = null;
                }
                BottomNavigationView bottomNavigation = activityHomeBinding.bottomNavigation;
                Intrinsics.checkNotNull(message);
                ChannelTabs customization = new ChannelTabs();
                ActivityCallback onActionClick = new ActivityCallback(homeActivity, 27);
                DefaultSnackBarFactory factory = (DefaultSnackBarFactory) snackBarFactory;
                // Snackbars must be built on the main thread; any other thread fails fast with its
                // name in the message.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Expected to be called on the main thread but was "
                            + Thread.currentThread().getName());
                }
                // Duration -2 keeps the snackbar shown until dismissed or replaced, and it is
                // stored on the factory so it can be closed later.
                n_2 snackbar = n_2.g(bottomNavigation, message, -2);
                factory.mSnackBar = snackbar;
                SnackBarActionListener actionListener = new SnackBarActionListener(onActionClick, 0);
                CharSequence text = snackbar.h.getText(R.string.shared_ok);
                Button actionView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                // An empty OK label hides the action button and clears its listener instead of
                // showing a blank button.
                if (!TextUtils.isEmpty(text)) {
                    snackbar.E = true;
                    actionView.setVisibility(0);
                    actionView.setText(text);
                    actionView.setOnClickListener(new ClickListenerAdapter(24, snackbar, actionListener));
                } else {
                    actionView.setVisibility(8);
                    actionView.setOnClickListener(null);
                    snackbar.E = false;
                }
                n_2 backgroundSnackbar = factory.mSnackBar;
                if (backgroundSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                    backgroundSnackbar = null;
                }
                // The background is tinted only when the snackbar view has one.
                Drawable background = backgroundSnackbar.i.getBackground();
                if (background != null) {
                    Context context = bottomNavigation.getContext();
                    background.setTint(d_2.a(context, R.color.n600));
                }
                n_2 actionSnackbar = factory.mSnackBar;
                if (actionSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                    actionSnackbar = null;
                }
                Context context = bottomNavigation.getContext();
                int actionColor = d_2.a(context, R.color.action_color);
                ((SnackbarContentLayout) actionSnackbar.i.getChildAt(0)).getActionView().setTextColor(actionColor);
                n_2 anchoredSnackbar = factory.mSnackBar;
                if (anchoredSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                    anchoredSnackbar = null;
                }
                // Anchor the snackbar above the bottom navigation, dropping any previous anchor
                i_2 previousAnchor = anchoredSnackbar.l;
                // Detaching the old anchor first stops stale listeners from repositioning this
                // snackbar.
                if (previousAnchor != null) {
                    previousAnchor.a();
                }
                i_2 anchor = new i_2(anchoredSnackbar, bottomNavigation);
                // The layout listener is added only when the navigation view passes k0_2.b; the
                // attach listener is always added.
                if (k0_2.b(bottomNavigation)) {
                    bottomNavigation.getViewTreeObserver().addOnGlobalLayoutListener(anchor);
                }
                bottomNavigation.addOnAttachStateChangeListener(anchor);
                anchoredSnackbar.l = anchor;
                n_2 shownSnackbar = factory.mSnackBar;
                if (shownSnackbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSnackBar");
                }
                // Shown only after tint, colour and anchor are all set, so it appears fully
                // styled.
                shownSnackbar.h();
                return unit;
            }
            default: {
                MaintenanceResponse response = (MaintenanceResponse) obj;
                // Only an explicit active flag of true counts; null or false dismisses any
                // snackbar still shown.
                if (response != null && Intrinsics.areEqual(response.getActive(), Boolean.TRUE)) {
                    o0_2 maintenanceMessage = homeActivity.getViewModel().maintenanceMessage;
                    HomeSnackbarHandler handler = new HomeSnackbarHandler(homeActivity, activityHomeBinding, 0);
                    // A new variant 0 handler observes the message for this activity's lifecycle,
                    // so each message shows a snackbar.
                    maintenanceMessage.e(homeActivity, new ObserverAdapter(2, handler));
                } else {
                    SnackBarFactory snackBarFactory = homeActivity.snackBarFactory;
                    if (snackBarFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("snackBarFactory");
                    }
                    n_2 snackbar = ((DefaultSnackBarFactory) snackBarFactory).mSnackBar;
                    if (snackbar != null) {
                        // Dismissal code 3 is passed when no maintenance is active; nothing
                        // happens if no snackbar was made.
                        snackbar.a(3);
                    }
                }
                return unit;
            }
        }
    }
}
