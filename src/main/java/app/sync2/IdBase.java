/*
 * Base for typed string ids; the id is fixed at construction.
 */
package app.sync2;

public abstract class IdBase {

    public final String id;

    public IdBase(String id) {
        this.id = id;
    }
}
