package app.di;

import app.date.BaseDateDayRenderer;
import app.date.DateTimeLabelRenderer;
import app.time.TimeRenderer;
import app.sharereceiver.ShareReceiverFragment;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverChannelsAdapter;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverViewModel;
import feature.image.ImageLoader;
import io.noties.markwon.Markwon;
import sharereceiver.ChannelClickHandler;

/**
 * Only holds the ProviderSwitch for later dependency lookups.
 */
public final class DependencyHolderTwo {
    public final ProviderSwitch dependency;

    public DependencyHolderTwo(ProviderSwitch appComponent) {
        this.dependency = appComponent;
    }

    /**
     * Assisted factory of the share target list's adapter: the caller's click handler, fragment and
     * view model, the renderers and image loader from the components (as the channel list's are).
     */
    public final ShareReceiverChannelsAdapter create(ChannelClickHandler channelClickHandler, ShareReceiverFragment lifecycleOwner, ShareReceiverViewModel shareReceiverViewModel) {
        AppComponentImpl appComponent = this.dependency.appComponent;
        DateTimeLabelRenderer dayRenderer = new DateTimeLabelRenderer((BaseDateDayRenderer) appComponent.binding134Provider.get(), new TimeRenderer());
        return new ShareReceiverChannelsAdapter(channelClickHandler, lifecycleOwner, (ImageLoader) appComponent.imageLoaderProvider.get(), shareReceiverViewModel,
                dayRenderer, this.dependency.holder.createGlideLoader(), (Markwon) appComponent.markwonProvider.get());
    }
}
