/*
 * Holds the error handler, the two schedulers and the current contact selection used to build
 * contact lists. It extends SelectionPresenterBase, and ContactListFactory passes it to the paged
 * list builder.
 */
package app.contacts2;

import app.contacts.ContactListProvider;
import app.contacts.SelectionPresenterBase;
import app.error.ErrorHandler;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.Intrinsics;

public final class ContactDataSourceFactory extends SelectionPresenterBase {
    public final ErrorHandler errorHandler;
    public final Scheduler mainThreadScheduler;
    public final Scheduler backgroundScheduler;
    /**
     * Null until ContactListFactory.createContactList assigns it; each later call replaces it.
     */
    public ContactListProvider selectedContacts;

    public ContactDataSourceFactory(ErrorHandler errorHandler, Scheduler mainThreadScheduler, Scheduler backgroundScheduler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        Intrinsics.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        this.errorHandler = errorHandler;
        this.mainThreadScheduler = mainThreadScheduler;
        this.backgroundScheduler = backgroundScheduler;
    }
}
