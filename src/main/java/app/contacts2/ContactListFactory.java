/*
 * Builds paged LiveData lists of contacts from one shared ContactDataSourceFactory, which the
 * constructor creates from the same error handler and schedulers.
 */
package app.contacts2;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import app.contacts.ContactListProvider;
import app.error.ErrorHandler;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.GlobalScope;

public final class ContactListFactory {
    public final ContactDataSourceFactory dataSourceFactory;

    public ContactListFactory(ErrorHandler errorHandler, Scheduler mainThreadScheduler, Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.dataSourceFactory = new ContactDataSourceFactory(errorHandler, mainThreadScheduler, backgroundScheduler);
    }

    public final LiveData createContactList(ContactListProvider selectedContacts) {
        Intrinsics.checkNotNullParameter(selectedContacts, "selectedContacts");
        // Every list this object builds shares one factory, so the newest call's selection
        // replaces the one set before it.
        this.dataSourceFactory.selectedContacts = selectedContacts;
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // Pages hold 80 contacts; by the library default, the first load asks for three pages, or
        // 240 items.
        configBuilder.setPageSize(80);
        // With placeholders enabled, the list reports its full size and holds null for rows not
        // yet loaded.
        configBuilder.setEnablePlaceholders(true);
        PagedList.Config config = configBuilder.build();
        GlobalScope unconfined = GlobalScope.INSTANCE;
        CoroutineDispatcher dispatcher = ExecutorsKt.from(ArchTaskExecutor.getIOThreadExecutor());
        // Pages load on the IO thread pool, and GlobalScope ties the paging work to no screen's
        // lifecycle.
        return new LivePagedListBuilder(this.dataSourceFactory, config).setCoroutineScope(unconfined).setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build();
    }
}
