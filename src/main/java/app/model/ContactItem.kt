/*
 * Wraps a Contact as a list item whose id is the contact's contactId, while equality and hash
 * compare the whole contact, so two items with the same id but changed fields are unequal.
 */
package app.model

import app.contacts.ListItem

open class ContactItem(
    contact: Contact
) : ListItem() {

    open val contact: Contact = contact

    override fun getId(): Any {
        return name
    }

    open val name: String
        get() = contact.contactId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContactItem

        if (contact != other.contact) return false

        return true
    }

    override fun hashCode(): Int {
        return contact.hashCode()
    }
}
