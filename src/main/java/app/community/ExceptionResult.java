/*
 * A Result that holds a value and a message; neither is checked for null.
 */
package app.community;

public final class ExceptionResult extends Result {
    public ExceptionResult(Object obj, String str) {
        super(obj, str);
    }
}
