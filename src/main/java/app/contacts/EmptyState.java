/*
 * State for a contact list that has neither a value nor an error; one shared instance.
 */
package app.contacts;

public final class EmptyState extends ContactsState {
    public static final EmptyState INSTANCE = new EmptyState();
}
