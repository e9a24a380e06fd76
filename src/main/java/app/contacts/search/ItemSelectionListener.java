/*
 * Callback interface that reports the Contact a user picked.
 */
package app.contacts.search;

import app.model.Contact;

public interface ItemSelectionListener {
    void onItemSelected(Contact contact);
}
