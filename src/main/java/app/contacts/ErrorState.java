/*
 * State carrying an error object, stored as given without any check.
 */
package app.contacts;

public final class ErrorState extends ContactsState {
    public final Object error;

    public ErrorState(Object obj) {
        this.error = obj;
    }
}
