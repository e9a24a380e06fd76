/*
 * Base for events identified by a string name, stored once at construction.
 */
package app.feed2;

public abstract class NamedEvent {
    public final String name;

    public NamedEvent(String str) {
        this.name = str;
    }

    public String getName() {
        return this.name;
    }
}
