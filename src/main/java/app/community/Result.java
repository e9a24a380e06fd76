/*
 * Base for outcomes that carry an optional value and message. isError checks the runtime class, so
 * only ErrorMessageResult instances count as errors.
 */
package app.community;

public abstract class Result {
    public final Object value;
    public final String message;

    public Result(Object obj, String str) {
        this.value = obj;
        this.message = str;
    }

    public Object getValue() {
        return this.value;
    }

    /** A failed result (asSafeFlow's ErrorMessageResult). */
    public boolean isError() {
        return this instanceof ErrorMessageResult;
    }
}
