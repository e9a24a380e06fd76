package app.contacts2;

import app.contacts.ListBackedContactsSource;
import app.contacts.ContactListProvider;
import app.error.ErrorHandler;
import eo.o_2;

/**
 * Passes every dependency straight to ListBackedContactsSource and adds no behaviour of its own.
 */
public final class ContactListInitializer extends ListBackedContactsSource {

    public ContactListInitializer(ErrorHandler errorHandler, o_2 mainThreadScheduler, o_2 backgroundScheduler, ContactListProvider selectedContacts) {
        super(errorHandler, mainThreadScheduler, backgroundScheduler, selectedContacts);
    }
}
