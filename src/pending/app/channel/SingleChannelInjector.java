package app.channel;

import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;

import app.account.AccountRepository;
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
import app.image.ImageCache;
import app.image.ImageUploader;
import app.image.ImageViewerLauncher;
import app.contact.sync.ChannelRepository;
import app.tracking.EventTracker;
import channel.PageDao;

/**
 * Field injection for SingleChannelActivity. It sets the same fields as the group injector, plus
 * the image viewer launcher.
 */
public abstract class SingleChannelInjector extends ChannelBaseActivity {
    public boolean injected;

    @Override
    public final void injectActivity() {
        // The flag makes injection happen at most once per instance.
        if (!this.injected) {
            this.injected = true;
            // The component must be an ActivityComponentImpl, and this must be a
            // SingleChannelActivity, or the casts throw.
            PageDao injector = (PageDao) generatedComponent();
            SingleChannelActivity activity = (SingleChannelActivity) this;
            ViewModelComponentImpl2 activityComponent = (ViewModelComponentImpl2) injector;
            AppComponentImpl singletonComponent = activityComponent.appComponent;
            activity.eventTracker = (EventTracker) singletonComponent.eventTrackerProvider.get();
            activity.screenFactory = (ScreenFactory) activityComponent.screenFactoryProvider.get();
            activity.readerFactory = (ReaderFactory) activityComponent.readerFactoryProvider.get();
            activity.homeNavigatorFactory = (HomeNavigatorFactory) activityComponent.homeNavigatorFactoryProvider.get();
            activity.accountRepository = (AccountRepository) singletonComponent.accountRepositoryProvider.get();
            activity.mediaDownloader = singletonComponent.mediaDownloader();
            activity.imageCache = (ImageCache) singletonComponent.imageCacheProvider.get();
            activity.messagesAdapterFactory = (MessagesAdapterFactory) activityComponent.messagesAdapterFactoryProvider.get();
            // Settings are built on each injection, not taken from a provider.
            activity.settings = AppComponentImpl.createSettings(singletonComponent);
            activity.channelScrollerFactory = (ChannelScrollerFactory) activityComponent.channelScrollerFactoryProvider.get();
            activity.channelReadPutterFactory = (ChannelReadPutterFactory) activityComponent.channelReadPutterFactoryProvider.get();
            activity.sendButtonClickedHandlerFactory = (SendButtonClickedHandlerFactory) activityComponent.sendButtonClickedHandlerFactoryProvider.get();
            activity.notificationCanceller = (NotificationCanceller) singletonComponent.notificationCancellerProvider.get();
            activity.channelRepository = (ChannelRepository) singletonComponent.createFileCache();
            activity.attachmentUploadsAdapterFactory = (ViewModelProviderFactory) activityComponent.attachmentUploadsAdapterFactoryProvider.get();
            activity.imageUploader = (ImageUploader) singletonComponent.imageUploaderProvider.get();
            // This extra event tracker fetch is not assigned to anything.
            EventTracker eventTracker = (EventTracker) singletonComponent.eventTrackerProvider.get();
            // Only single channels receive an image viewer launcher; group channels never set this
            // field.
            activity.imageViewerLauncher = (ImageViewerLauncher) singletonComponent.imageViewerLauncherProvider.get();
        }
    }
}
