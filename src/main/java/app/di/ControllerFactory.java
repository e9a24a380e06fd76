/*
 * Builds WidgetAdapter instances by mixing ten arguments from the caller with ten services read
 * from the app component reachable through the ProviderSwitch. The services are fetched on every
 * call through raw providers and cast to the types the adapter constructor expects. Each adapter
 * is therefore wired to whatever those providers return at that moment.
 */
package app.di;

import app.actions2.DeepLinkRouter;
import app.actions2.IntentNavigator;
import app.sync2.PreviewStatusRepository;
import app.channel.details.TextCallback;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import app.community.TranslationsRepository;
import app.community.FeedDataSource;
import app.content.ui.HiltBaseFragment;
import db.PhotoChooserClient;
import app.image.BaseUrlResolver;
import feature.image.ImageLoader;
import app.intents.IntentHandler;
import app.listing.GridSpacingItemDecoration;
import app.poll.PollVoteListener;
import app.database.converter.SessionPreferences;
import app.feed.adapter.WidgetAdapter;
import app.feed.adapter.WidgetAppType;

public final class ControllerFactory {
    /**
     * Dereferenced on every create call, so its appComponent must be non-null by the first call or
     * a NullPointerException follows.
     */
    public final ProviderSwitch dependency;

    public ControllerFactory(ProviderSwitch appComponent) {
        this.dependency = appComponent;
    }

    /**
     * The router and intentNavigator parameters reach the adapter in swapped order, router first.
     * The argument order below follows the WidgetAdapter constructor, not this signature.
     */
    public final WidgetAdapter createWidgetAdapter(
            WidgetAppType widgetAppType,
            IntentHandler intentHandler,
            TextCallback textCallback,
            GridSpacingItemDecoration gridSpacingItemDecoration,
            HiltBaseFragment homeViewContentAppsFragment,
            PollVoteListener pollVoteListener,
            IntentNavigator intentNavigator,
            DeepLinkRouter router,
            PhotoChooserClient photoChooserClient,
            HiltBaseFragment homeViewFragment) {
        // A provider yielding an object of another type fails here with ClassCastException. The
        // FeedDataSource comes from translationsRepositoryProvider and the PreviewStatusRepository
        // from fileCacheProvider.
        return new WidgetAdapter(
                (ImageLoader) dependency.appComponent.imageLoaderProvider.get(),
                router,
                intentNavigator,
                (SessionPreferences) dependency.appComponent.sharedPrefsStorageProvider.get(),
                (io.noties.markwon.Markwon) dependency.appComponent.markwonProvider.get(),
                (com.squareup.moshi.Moshi) dependency.appComponent.moshiProvider.get(),
                (CoyoApiInterface) dependency.appComponent.apiInterfaceProvider.get(),
                (kotlinx.coroutines.CoroutineDispatcher) dependency.appComponent.networkDispatcherProvider.get(),
                (FeedDataSource) dependency.appComponent.translationsRepositoryProvider.get(),
                (coil.ImageLoader) dependency.appComponent.coilImageLoaderProvider.get(),
                (PreviewStatusRepository) dependency.appComponent.fileCacheProvider.get(),
                (BaseUrlResolver) dependency.appComponent.baseUrlResolverProvider.get(),
                widgetAppType,
                intentHandler,
                textCallback,
                gridSpacingItemDecoration,
                homeViewContentAppsFragment,
                pollVoteListener,
                photoChooserClient,
                homeViewFragment
        );
    }
}
