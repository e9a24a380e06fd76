/*
 * Contact row that also carries whether it is selected. Equality and hashCode cover both the
 * contact and the flag, so the same contact selected and unselected gives two unequal items, while
 * getId and getName both return the contact id.
 */
package app.contacts2;

import app.model.Contact;
import app.model.ContactItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableContactItem extends ContactItem {
    public final Contact contact;
    public final boolean selected;

    @Override
    public final Contact getContact() {
        return this.contact;
    }

    @Override
    public final String getName() {
        return this.contact.contactId;
    }

    @Override
    public final Object getId() {
        return this.contact.contactId;
    }

    public SelectableContactItem(Contact contact, boolean z) {
        super(contact);
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contact = contact;
        this.selected = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableContactItem)) {
            return false;
        }
        SelectableContactItem selectableContactItem = (SelectableContactItem) obj;
        if (!Intrinsics.areEqual(this.contact, selectableContactItem.contact)) {
            return false;
        }
        return this.selected == selectableContactItem.selected;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier pattern: the contact's hash times 31 plus the flag's hash
        // (1231 for true, 1237 for false).
        return Boolean.hashCode(this.selected) + (this.contact.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SelectableContactItem(contact=" + this.contact + ", selected=" + this.selected + ")";
    }
}
