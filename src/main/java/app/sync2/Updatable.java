/*
 * Lets callers read a long id from any implementing object.
 */
package app.sync2;

public interface Updatable {
    long getUpdatedId();
}
