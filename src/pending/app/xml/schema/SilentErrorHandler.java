/*
 * A single shared instance of an org.xml.sax.a_2 with no members of its own, used wrapped as the
 * schema loader's error handler.
 */
package app.xml.schema;

public final class SilentErrorHandler implements org.xml.sax.a_2 {
    public static final SilentErrorHandler INSTANCE = new SilentErrorHandler();
}
