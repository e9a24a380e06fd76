package app.contacts;

import app.model.Contact;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The contacts picked on a selection screen; changes tells the paged list built on them that they
 * changed. No file of the first commit holds it: written from its callers.
 */
public final class ContactListProvider {
    public final List<Contact> contacts;
    public final PublishSubject<Object> changes = PublishSubject.create();

    public ContactListProvider(List<Contact> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
    }

    /** The picked contacts (the selectable list's adapter checks each row against them). */
    public List<Contact> getSelected() {
        return contacts;
    }

    /** The picked contacts, as the selection screen adds and removes them. */
    public List<Contact> getSelectedContacts() {
        return contacts;
    }

    /** Where the selection screen sends each ContactSelectionEvent. */
    public PublishSubject<Object> getNewState() {
        return changes;
    }

    /** The contact each added or removed event names (the selectable adapter redraws its row). */
    public Observable<Contact> getSelectionChanges() {
        return changes.filter(event -> event instanceof ContactAddedState || event instanceof ContactRemovedState)
                .map(event -> (Contact) (event instanceof ContactAddedState
                        ? ((ContactAddedState) event).item : ((ContactRemovedState) event).item));
    }
}
