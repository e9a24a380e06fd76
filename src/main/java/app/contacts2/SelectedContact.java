/*
 * List item that wraps one selected Contact and takes its id from the contact id. Equality and
 * hashCode delegate to the contact alone, so two wrappers of equal contacts compare equal.
 */
package app.contacts2;

import app.model.Contact;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.ListItem;

public final class SelectedContact extends ListItem {
    public final Contact contact;

    public SelectedContact(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contact = contact;
    }

    @Override
    public final Object getId() {
        return this.contact.contactId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedContact)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, ((SelectedContact) obj).contact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedContact(contact=" + this.contact + ")";
    }
}
