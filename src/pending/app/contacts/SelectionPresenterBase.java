package app.contacts;

import androidx.lifecycle.t0_2;

import app.contacts2.ContactDataSourceFactory;
import app.contacts2.ContactListInitializer;

import errors.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import persistence.AbstractResultCallable2;

import app.stories.ui.OwnerSupplier;

import v7.n1_2;
import v7.o0_2;

/**
 * Hands out a fresh contact data source each time and publishes it through the live data.
 */
public abstract class SelectionPresenterBase extends AbstractResultCallable2 {
    public final t0_2 resultLiveData = new t0_2();

    @Override
    public final o0_2 g() {
        t0_2 mutableLiveData = this.resultLiveData;
        // The previous source is cleared of its subscriptions and sent an invalidation before
        // being replaced, so it stops reacting to updates.
        ContactsPagedSource contactsPagedSource = (ContactsPagedSource) mutableLiveData.d();
        if (contactsPagedSource != null) {
            contactsPagedSource.disposables.c();
            OwnerSupplier ownerSupplier = contactsPagedSource.retryAction;
            contactsPagedSource.g(new n1_2(ownerSupplier));
        }
        // This cast requires every subclass to be a ContactDataSourceFactory; any other subclass
        // fails here.
        ContactDataSourceFactory contactDataSourceFactory = (ContactDataSourceFactory) this;
        ContactListProvider contactListProvider = contactDataSourceFactory.selectedContacts;
        if (contactListProvider == null) {
            // Throws if the selected contacts were not set before the first source is requested.
            Intrinsics.throwUninitializedPropertyAccessException("selectedContacts");
            contactListProvider = null;
        }
        ErrorHandler errorHandler = contactDataSourceFactory.errorHandler;
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        eo.o_2 scheduler = contactDataSourceFactory.mainThreadScheduler;
        Intrinsics.checkNotNullParameter(scheduler, "mainScheduler");
        eo.o_2 scheduler2 = contactDataSourceFactory.backgroundScheduler;
        Intrinsics.checkNotNullParameter(scheduler2, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(contactListProvider, "items");
        ContactListInitializer contactListInitializer = new ContactListInitializer(errorHandler, scheduler, scheduler2, contactListProvider);
        // Subscribes to list changes so the new source learns of later edits.
        contactListInitializer.subscribeToUpdates();
        mutableLiveData.i(contactListInitializer);
        return contactListInitializer;
    }
}
