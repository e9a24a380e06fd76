/*
 * Rx and callback steps for the home view model, picked by classId. Kind 0 maps a flag to the
 * stored terms-agreement preference stream or to a single false. Kind 1 turns a true flag into a
 * terms-acceptance navigation event. Kind 2 publishes a successful maintenance response. Kind 3
 * fetches the maintenance status on a server-maintenance event, feeding it back through a kind-2
 * handler, and publishes the empty response for any other event. Any other kind does nothing.
 */
package app.home.badges;

import androidx.lifecycle.MutableLiveData;

import com.quaranix.messenger.android.feature.home.HomeViewModel;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;

import app.error.ChannelEvent;
import app.prefs.PrefsEditorHolder;
import app.session.ConsumerAdapter;

import io.reactivex.Observable;
import retrofit2.Response;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelHandler extends Lambda implements Function1 {
    public final int classId;
    public final HomeViewModel viewModel;

    public HomeViewModelHandler(HomeViewModel homeViewModel, int i) {
        super(1);
        this.classId = i;
        this.viewModel = homeViewModel;
    }

    /**
     * Only kind 1 reaches this from invoke; a null flag fails the non-null check, and false posts
     * nothing.
     */
    public final void onFlag(Boolean flag) {
        int i = this.classId;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 1:
                Intrinsics.checkNotNull(flag);
                if (flag.booleanValue()) {
                    homeViewModel.navigation.postValue(HomeNavigation.ACCEPT_TERMS);
                }
                return;
            default:
                // Kinds 4, 5 and the others wait in HomeViewModelHandlerUnusedCases (src/pending).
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
                // A true flag yields the observable of the has_to_agree_terms preference, which
                // falls back to the shared default; false yields a one-item stream of false.
                return bool.booleanValue()
                        ? homeViewModel.settings.rxPreferences.getBoolean("has_to_agree_terms", PrefsEditorHolder.defaultBoolean).asObservable()
                        : Observable.just(Boolean.FALSE);
            }
            case 1:
                onFlag((Boolean) obj);
                return unit;
            case 2: {
                Response<MaintenanceResponse> apiResponse = (Response<MaintenanceResponse>) obj;
                // Unsuccessful responses are ignored, so the previously published maintenance
                // state stays in place.
                if (apiResponse.isSuccessful()) {
                    homeViewModel.maintenance.postValue(apiResponse.body());
                }
                return unit;
            }
            case 3: {
                ChannelEvent channelEvent = (ChannelEvent) obj;
                if (channelEvent == ChannelEvent.SERVER_MAINTENANCE) {
                    // Each emitted response goes through a kind-2 handler in doOnNext, so
                    // successful bodies reach the maintenance LiveData inside the stream itself.
                    Observable<Response<MaintenanceResponse>> maintenanceStatus = homeViewModel.maintenanceRepository.api.maintenanceStatus();
                    HomeViewModelHandler homeViewModelHandler = new HomeViewModelHandler(homeViewModel, 2);
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(17, homeViewModelHandler);
                    Action b_2Var = Functions.EMPTY_ACTION;
                    Objects.requireNonNull(maintenanceStatus);
                    Observable<Response<MaintenanceResponse>> observable = maintenanceStatus.doOnNext(consumerAdapter).doOnDispose(b_2Var);
                    // The success consumer wraps a no-op because the work is already done in
                    // doOnNext; errors go to the view model's error reporter.
                    observable.subscribe(new ConsumerAdapter(18, NoOpResultHandler.INSTANCE), new ConsumerAdapter(19, new ErrorHandler(homeViewModel.errorReporter, 1)));
                    return unit;
                }
                MutableLiveData<MaintenanceResponse> maintenance = homeViewModel.maintenance;
                // Any event other than server maintenance replaces the previous status with the
                // empty response.
                maintenance.postValue(MaintenanceResponse.EMPTY);
                return unit;
            }
            default:
                // Kinds 4, 5 and the others (canPostNews) wait in HomeViewModelHandlerUnusedCases.
                return unit;
        }
    }
}
