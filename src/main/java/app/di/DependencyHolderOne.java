/*
 * Creates the share receiver's channel click handler as a ShareReceiverPresenter. Each call builds
 * a fresh presenter from the caller's three arguments and services pulled from the app component.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;

import app.actions2.IntentNavigator;
import app.error.ErrorHandler;
import app.sharereceiver.ShareReceiverPresenter;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;
import io.reactivex.Scheduler;
import sharereceiver.ChannelClickHandler;
import kotlin.coroutines.CoroutineContext;

public final class DependencyHolderOne {
    public final ProviderSwitch dependency;

    public DependencyHolderOne(ProviderSwitch appComponent) {
        this.dependency = appComponent;
    }

    /**
     * Assisted factory of the share receiver's channel click handler: the caller's navigator,
     * view model and activity, the rest from the app component.
     */
    public final ChannelClickHandler provideShareToChannelClickedHandler(IntentNavigator navigator, ShareReceiverViewModel shareReceiverViewModel, FragmentActivity activity) {
        AppComponentImpl appComponent = this.dependency.appComponent;
        // The channel and upload repositories come from AppComponentImpl's static factories on
        // each call. The network dispatcher is passed where a CoroutineContext is expected, which
        // a coroutine dispatcher is.
        return new ShareReceiverPresenter(navigator, AppComponentImpl.createChannelRepository(appComponent), AppComponentImpl.createUploadRepository(appComponent),
                shareReceiverViewModel, (Scheduler) appComponent.threadSchedulerProvider.get(), (ErrorHandler) appComponent.errorHandlerProvider.get(),
                (CoroutineContext) appComponent.networkDispatcherProvider.get(), activity);
    }
}
