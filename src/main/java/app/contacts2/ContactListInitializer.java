/*
 * A ListBackedContactsSource that passes the error handler, both schedulers and the selected
 * contacts straight to its parent and adds nothing of its own.
 */
package app.contacts2;

import app.contacts.ListBackedContactsSource;
import app.contacts.ContactListProvider;
import app.error.ErrorHandler;
import io.reactivex.Scheduler;

public final class ContactListInitializer extends ListBackedContactsSource {

    public ContactListInitializer(ErrorHandler errorHandler, Scheduler mainThreadScheduler, Scheduler backgroundScheduler, ContactListProvider selectedContacts) {
        super(errorHandler, mainThreadScheduler, backgroundScheduler, selectedContacts);
    }
}
