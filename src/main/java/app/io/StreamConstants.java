/*
 * Abstract BaseFilterStream subclass that only adds the zero-valued constant NONE.
 */
package app.io;

public abstract class StreamConstants extends BaseFilterStream {
    public static final int NONE = 0;
}
