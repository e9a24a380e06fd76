/*
 * Creates a MainRouter for an activity. It combines the caller's activity, notification payload
 * and navigator with a chat repository, session preferences, error handler, channel DAO and
 * content-language holder from the application component.
 */
package app.di;

import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.io.model.receive.FirebasePayload;

import app.persistence.dao.ChannelDao;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import app.error.ErrorHandler;
import app.actions2.IntentNavigator;
import app.database.converter.SessionPreferences;
import app.content.ChatRepository;
import app.settings.ContentLanguageHolder;
import androidx.appcompat.app.AppCompatActivity;

public final class MainRouterFactory {
    public final ViewModelFactory component;

    public MainRouterFactory(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }

    public final MainRouter createMainRouter(AppCompatActivity activity, FirebasePayload firebasePayload, IntentNavigator intentNavigator) {
        ViewModelFactory viewModelFactory = this.component;
        // The chat repository comes from a static factory method on each call, not from a caching
        // provider.
        ChatRepository webViewService = AppComponentImpl.createChatRepository(viewModelFactory.component);
        SessionPreferences sessionPreferences = (SessionPreferences) viewModelFactory.component.sharedPrefsStorageProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) viewModelFactory.component.errorHandlerProvider.get();
        // The channel DAO is taken from the database instance that databaseProvider returns, not
        // from a separate DAO binding.
        ChannelDao navigationDao = ((CoyoDatabase) viewModelFactory.component.databaseProvider.get()).channelDao();
        ContentLanguageHolder contactSettings = (ContentLanguageHolder) viewModelFactory.component.contentLanguageHolderProvider.get();

        // The payload and navigator are passed on without checks, and the argument order must
        // match MainRouter's constructor exactly.
        return new MainRouter(activity, intentNavigator, webViewService, sessionPreferences, firebasePayload, errorHandler,
                navigationDao, contactSettings);
    }
}
