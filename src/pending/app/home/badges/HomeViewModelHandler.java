package app.home.badges;

import androidx.lifecycle.t0_2;

import com.quaranix.messenger.android.feature.home.HomeViewModel;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;

import app.error.ChannelEvent;
import app.prefs.PrefsEditorHolder;
import app.session.ConsumerAdapter;

import eo.h_2;
import gw.u0_2;
import lo.b_2;
import lo.f_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks for the home view model, selected by classId; each numbered case expects a different
 * argument type.
 */
public final class HomeViewModelHandler extends Lambda implements Function1 {
    public final int classId;
    public final HomeViewModel viewModel;

    public HomeViewModelHandler(HomeViewModel homeViewModel, int i) {
        super(1);
        this.classId = i;
        this.viewModel = homeViewModel;
    }

    public final void onFlag(Boolean flag) {
        int i = this.classId;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            // Navigation to the terms screen happens only when the flag is true; a false flag does
            // nothing and null fails.
            case 1:
                Intrinsics.checkNotNull(flag);
                if (flag.booleanValue()) {
                    homeViewModel.navigation.i(HomeNavigation.ACCEPT_TERMS);
                }
                return;
            case 4:
                // Variants 4, 5 and any other flag caller push the flag straight into canPostNews,
                // null included.
                homeViewModel.canPostNews.l(flag);
                return;
            default:
                homeViewModel.canPostNews.l(flag);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bool, "it");
                // When true, the stored "has_to_agree_terms" preference is returned as an
                // observable; when false, an observable of false.
                return bool.booleanValue()
                        ? (h_2) homeViewModel.settings.rxPreferences.a("has_to_agree_terms", PrefsEditorHolder.defaultBoolean).e
                        : h_2.i(Boolean.FALSE);
            }
            case 1:
                onFlag((Boolean) obj);
                return unit;
            case 2: {
                u0_2 apiResponse = (u0_2) obj;
                // The maintenance body is published only when the response reports success;
                // failures leave the value unchanged.
                if (apiResponse.a.Y()) {
                    homeViewModel.maintenance.i(apiResponse.b);
                }
                return unit;
            }
            case 3: {
                ChannelEvent channelEvent = (ChannelEvent) obj;
                // A maintenance event triggers a fresh status request whose successful result is
                // fed to variant 2.
                if (channelEvent == ChannelEvent.SERVER_MAINTENANCE) {
                    h_2 maintenanceStatus = homeViewModel.maintenanceRepository.api.maintenanceStatus();
                    HomeViewModelHandler homeViewModelHandler = new HomeViewModelHandler(homeViewModel, 2);
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(17, homeViewModelHandler);
                    b_2 b_2Var = f_2.d;
                    Objects.requireNonNull(maintenanceStatus);
                    h_2 observable = new so.o_2(maintenanceStatus, consumerAdapter, b_2Var);
                    // Results are ignored and errors go to the error reporter, so a failed request
                    // never reaches the caller.
                    observable.a(new no.j_2(new ConsumerAdapter(18, NoOpResultHandler.INSTANCE), new ConsumerAdapter(19, new ErrorHandler(homeViewModel.errorReporter, 1))));
                    return unit;
                }
                t0_2 maintenance = homeViewModel.maintenance;
                // Any other channel event resets maintenance to the empty response.
                maintenance.i(MaintenanceResponse.EMPTY);
                return unit;
            }
            case 4:
                onFlag((Boolean) obj);
                return unit;
            case 5:
                onFlag((Boolean) obj);
                return unit;
            default: {
                Boolean bool4 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bool4, "it");
                // News can be posted from the main tab only when the input flag and the posting
                // setting are both true.
                return bool4.booleanValue() && homeViewModel.postingSettings.getShouldPostNewsFromMainTab();
            }
        }
    }
}
