/*
 * Single shared marker instance of BaseSentinel, created once when the class is initialized.
 */
package app.model;

public final class Sentinel extends BaseSentinel {
    public static final Sentinel INSTANCE;
    static {
        INSTANCE = new Sentinel();
    }
}
