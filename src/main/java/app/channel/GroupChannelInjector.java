/*
 * Injects a group channel screen's dependencies into its activity fields, once per instance.
 * injectActivity takes the generated component and reads activity-scoped providers: factories for
 * screens, messages adapters, scrollers, read putters, send handlers and attachment uploads. It
 * also reads singleton services such as preferences, settings, tracking, the notification
 * canceller and contact sync, and stores each one in a field. ChannelComponentFactory checks the
 * factory fields filled here and throws if any is absent, so this has to run before those parts
 * are built.
 */
package app.channel;

import com.quaranix.messenger.android.feature.channel.GroupChannelActivity;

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
import channel.ModelSyncer;

public abstract class GroupChannelInjector extends ChannelBaseActivity {
    /**
     * Guards injectActivity so that repeated calls keep the fields as first set.
     */
    public boolean injected;

    @Override
    public final void injectActivity() {
        if (!this.injected) {
            // The flag is set before any field is filled; if a provider throws partway, it stays
            // true and a later call will not retry.
            this.injected = true;
            // The component must be both a ModelSyncer and a ViewModelComponentImpl2, and this
            // object a GroupChannelActivity, or these casts throw ClassCastException.
            ModelSyncer injector = (ModelSyncer) generatedComponent();
            GroupChannelActivity activity = (GroupChannelActivity) this;
            ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) injector;
            AppComponentImpl singletonComponent = activityComponent.appComponent;
            activity.sharedPrefs = singletonComponent.sharedPrefsStorageProvider.get();
            activity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
            activity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
            activity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
            // Settings and channel-details values come from component methods rather than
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
