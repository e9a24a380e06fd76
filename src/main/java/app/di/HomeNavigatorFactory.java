/*
 * Builds a new IntentNavigator for the given activity. Its locale string, session preferences and
 * feed data source come from providers, while the channel repository and feature flags come from
 * factory methods called directly on the application component.
 */
package app.di;

import androidx.activity.ComponentActivity;
import app.contact.sync.ChannelRepository;
import app.community.FeedDataSource;
import app.actions2.FeatureFlags;
import app.actions2.IntentNavigator;
import app.database.converter.SessionPreferences;

public final class HomeNavigatorFactory {
    public final ViewModelFactory component;

    public HomeNavigatorFactory(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }

    public final IntentNavigator createHomeNavigator(ComponentActivity componentActivity) {
        ViewModelFactory viewModelFactory = this.component;
        String str = (String) viewModelFactory.component.createLocaleService.get();
        SessionPreferences sessionPreferences = (SessionPreferences) viewModelFactory.component.sharedPrefsStorageProvider.get();
        // The value returned by createFileCache is cast to ChannelRepository before it is passed
        // on.
        ChannelRepository channelRepository = (ChannelRepository) viewModelFactory.component.createFileCache();
        FeedDataSource feedDataSource = (FeedDataSource) viewModelFactory.component.feedDataSourceProvider.get();
        FeatureFlags featureFlags = viewModelFactory.component.createSettingsStore();

        return new IntentNavigator(componentActivity, str, sessionPreferences, channelRepository, feedDataSource,
                featureFlags);
    }
}
