/*
 * Builds a ChannelMembersAdapter for a channel details activity. The image loader, session
 * preferences and user role renderer come from the application component reached through
 * ViewModelFactory.component.
 */
package app.di;

import com.quaranix.messenger.android.feature.channel.details.ChannelMembersAdapter;

import app.channel2.ChannelDetailsHiltActivity;
import feature.image.ImageLoader;
import app.render.UserRoleRenderer;
import app.database.converter.SessionPreferences;

public final class ChannelMembersAdapterFactory {

    public final ViewModelFactory component;

    public ChannelMembersAdapterFactory(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }

    /**
     * Builds a new adapter on each call. The dependencies come from providers, so whether they are
     * shared depends on how those providers are scoped.
     */
    public final ChannelMembersAdapter createChannelMembersAdapter(ChannelDetailsHiltActivity channelDetailsHiltActivity) {
        ViewModelFactory component = this.component;
        ImageLoader imageLoader = (ImageLoader) component.component.imageLoaderProvider.get();
        SessionPreferences sessionPreferences = (SessionPreferences) component.component.sharedPrefsStorageProvider.get();
        UserRoleRenderer memberDirectory = (UserRoleRenderer) component.component.memberDirectoryProvider.get();
        
        return new ChannelMembersAdapter(channelDetailsHiltActivity, imageLoader, sessionPreferences, memberDirectory);
    }
}
