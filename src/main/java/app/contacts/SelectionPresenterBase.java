/*
 * Paging factory that hands out a fresh contact source each time create is called and retires the
 * one before it. It builds a ContactListInitializer from the selectedContacts, errorHandler and
 * schedulers of ContactDataSourceFactory, which this object must be, and publishes it through
 * resultLiveData.
 */
package app.contacts;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.contacts2.ContactDataSourceFactory;
import app.contacts2.ContactListInitializer;

import app.error.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

public abstract class SelectionPresenterBase extends DataSource.Factory {
    /**
     * Latest source handed out; create reads it to tear that source down before building the next
     * one.
     */
    public final MutableLiveData resultLiveData = new MutableLiveData();

    @Override
    public final DataSource create() {
        MutableLiveData mutableLiveData = this.resultLiveData;
        ContactsPagedSource contactsPagedSource = (ContactsPagedSource) mutableLiveData.getValue();
        if (contactsPagedSource != null) {
            // Clearing disposes the old source's pending range loads and update subscription, and
            // removing retryAction detaches the invalidated callback that subscribeToUpdates
            // registered.
            contactsPagedSource.disposables.clear();
            SourceRelease ownerSupplier = contactsPagedSource.retryAction;
            contactsPagedSource.removeInvalidatedCallback(ownerSupplier);
        }
        ContactDataSourceFactory contactDataSourceFactory = (ContactDataSourceFactory) this;
        ContactListProvider contactListProvider = contactDataSourceFactory.selectedContacts;
        if (contactListProvider == null) {
            // Throws when selectedContacts was never set, so it must be assigned before the first
            // create; the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("selectedContacts");
            contactListProvider = null;
        }
        ErrorHandler errorHandler = contactDataSourceFactory.errorHandler;
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Scheduler scheduler = contactDataSourceFactory.mainThreadScheduler;
        Intrinsics.checkNotNullParameter(scheduler, "mainScheduler");
        Scheduler scheduler2 = contactDataSourceFactory.backgroundScheduler;
        Intrinsics.checkNotNullParameter(scheduler2, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(contactListProvider, "items");
        ContactListInitializer contactListInitializer = new ContactListInitializer(errorHandler, scheduler, scheduler2, contactListProvider);
        contactListInitializer.subscribeToUpdates();
        // postValue applies the value on the main thread later, so a create that runs before then
        // still reads the older source from getValue.
        mutableLiveData.postValue(contactListInitializer);
        return contactListInitializer;
    }
}
