/*
 * Injects a single channel screen's dependencies into its activity fields, at most once per
 * instance. The component is reached through a PageDao cast, and each field is filled from an
 * activity-scoped or singleton provider, in the same set as the group screen. The messages
 * adapter, scroller, read putter, send handler and attachment-upload factories set here are the
 * fields ChannelComponentFactory needs. Running it after those parts are built would be too late,
 * because that factory throws on a missing field.
 */
package app.channel;

import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;

import app.settings.ContentLanguageHolder;
import app.di.ViewModelComponentImpl2;
import app.di.HomeNavigatorFactory;
import app.di.ReaderFactory;
import app.di.ScreenFactory;
import app.di.ViewModelProviderFactory;
import app.di.ChannelReadPutterFactory;
import app.di.ChannelScrollerFactory;
import app.di.MessagesAdapterFactory;
import app.di.SendButtonClickedHandlerFactory;
import app.di.AppComponentImpl;
import app.image.AnalyticsTracker;
import app.image.ColorParser;
import app.contact.sync.ChannelRepository;
import app.sync2.ContactSyncCoordinator;
import channel.PageDao;

public abstract class SingleChannelInjector extends ChannelBaseActivity {
    /**
     * Stays true after the first call so the fields are not replaced.
     */
    public boolean injected;

    @Override
    public final void injectActivity() {
        if (!this.injected) {
            // Marked before the work, so a failure midway is not retried by a second call.
            this.injected = true;
            // The component has to be a PageDao and a ViewModelComponentImpl2, and this object a
            // SingleChannelActivity, or ClassCastException is thrown.
            PageDao injector = (PageDao) generatedComponent();
            SingleChannelActivity activity = (SingleChannelActivity) this;
            ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) injector;
            AppComponentImpl singletonComponent = activityComponent.appComponent;
            activity.sharedPrefs = singletonComponent.sharedPrefsStorageProvider.get();
            activity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
            activity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
            activity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
            // The settings store and channel-details value come from component methods, not
            // providers.
            activity.featureManager = singletonComponent.createSettingsStore();
            activity.appLockTimeOutDelegate = (ContentLanguageHolder) singletonComponent.contentLanguageHolderProvider.get();
            activity.mixpanelManager = (AnalyticsTracker) singletonComponent.imageTrackerProvider.get();
            activity.messagesAdapterFactory = (MessagesAdapterFactory) activityComponent.messagesAdapterFactoryProvider.get();
            activity.channelDetailsListener = AppComponentImpl.createFeatureFlags(singletonComponent);
            activity.channelScrollerFactory = (ChannelScrollerFactory) activityComponent.channelScrollerFactoryProvider.get();
            activity.channelReadPutterFactory = (ChannelReadPutterFactory) activityComponent.channelReadPutterFactoryProvider.get();
            activity.sendButtonClickedHandlerFactory = (SendButtonClickedHandlerFactory) activityComponent.sendButtonClickedHandlerFactoryProvider.get();
            activity.notificationCanceller = (NotificationCanceller) singletonComponent.notificationCancellerProvider.get();
            activity.modelSyncer = (ContactSyncCoordinator) singletonComponent.contactSyncCoordinatorProvider.get();
            activity.attachmentUploadsAdapterFactory = (ViewModelProviderFactory) activityComponent.attachmentUploadsAdapterFactoryProvider.get();
            activity.contactUtils = (ColorParser) singletonComponent.colorParserProvider.get();
            // The attachment opener is built anew on each injection.
            activity.sharingManager = AppComponentImpl.newAttachmentOpener(singletonComponent);
        }
    }
}
