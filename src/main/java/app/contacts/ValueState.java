/*
 * State carrying a loaded value, stored as given, null included.
 */
package app.contacts;

public final class ValueState extends ContactsState {
    public final Object value;

    public ValueState(Object obj) {
        this.value = obj;
    }
}
