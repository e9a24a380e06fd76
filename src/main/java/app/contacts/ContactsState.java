package app.contacts;

/**
 * State of a contact list: empty, loaded with a value, or failed with an error.
 */
public abstract class ContactsState {
}
