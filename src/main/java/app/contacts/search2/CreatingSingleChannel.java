/*
 * State posted while a channel with the held contact is being created. ContactListObserver shows
 * the loading dialog for it. Equality and hash code use only the contact, so two states for equal
 * contacts compare equal.
 */
package app.contacts.search2;

import app.model.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class CreatingSingleChannel extends ChannelCreationState {
    public final Contact contact;

    public CreatingSingleChannel(Contact contact2) {
        super();
        Intrinsics.checkNotNullParameter(contact2, "contact");
        this.contact = contact2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatingSingleChannel)) {
            return false;
        }
        CreatingSingleChannel creatingSingleChannel = (CreatingSingleChannel) obj;
        return Intrinsics.areEqual(this.contact, creatingSingleChannel.contact);
    }

    @Override
    public final int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public final String toString() {
        return "CreatingSingleChannel(contact=" + this.contact + ")";
    }
}
