package app.contacts2;

import app.model.Contact;

import intrinsics.KotlinIntrinsics;

import app.contacts.ListItem;

/**
 * List item for a contact in the selected strip. It is keyed and compared by the contact alone.
 */
public final class SelectedContact extends ListItem {
    public final Contact contact;

    public SelectedContact(Contact contact) {
        KotlinIntrinsics.checkNotNullParameter(contact, "contact");
        this.contact = contact;
    }

    @Override
    public final Object getItemKey() {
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
        if (!KotlinIntrinsics.areEqual(this.contact, ((SelectedContact) obj).contact)) {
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
