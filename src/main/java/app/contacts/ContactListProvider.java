package app.contacts;

import app.model.Contact;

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
}
