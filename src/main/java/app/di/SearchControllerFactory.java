/*
 * Builds a ContactMentionPresenter for a given context and lifecycle owner. The other dependencies
 * come from the application component behind the ViewModelFactory: database executor, coroutine
 * context, contact DAO, contact sync repository, session preferences and image loader.
 */
package app.di;

import android.content.Context;

import java.util.concurrent.Executor;

import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import app.persistence.dao.ContactDao;
import feature.image.ImageLoader;
import app.contacts.mention.ContactMentionPresenter;
import app.database.converter.SessionPreferences;
import app.contact.sync.ContactSyncRepository;

public final class SearchControllerFactory {

    public final ViewModelFactory component;

    public SearchControllerFactory(ViewModelFactory viewModelFactory) {
        this.component = viewModelFactory;
    }

    public final ContactMentionPresenter createSearchController(Context context, LifecycleOwner lifecycleOwner) {
        ViewModelFactory component = this.component;
        Executor executor = (Executor) component.component.dbExecutorProvider.get();
        // The value from binding54Provider is cast to CoroutineContext.
        CoroutineContext appScope = (CoroutineContext) component.component.binding54Provider.get();
        ContactDao contactDao = (ContactDao) component.component.contactDaoProvider.get();
        ContactSyncRepository imageLoader = AppComponentImpl.createContactSyncRepository(component.component);
        SessionPreferences sessionPreferences = (SessionPreferences) component.component.sharedPrefsStorageProvider.get();
        ImageLoader imageLoader2 = (ImageLoader) component.component.imageLoaderProvider.get();
        
        // The contact sync repository goes directly after contactDao and the image loader goes
        // last, in the order the constructor expects.
        return new ContactMentionPresenter(context, lifecycleOwner, executor, appScope, contactDao, imageLoader,
                sessionPreferences, imageLoader2);
    }
}
