/*
 * Abstract FilterInputStream subclass whose constructor passes null as the wrapped stream.
 */
package app.io;

import java.io.FilterInputStream;

public abstract class BaseFilterStream extends FilterInputStream {
    protected BaseFilterStream() {
        super(null);
    }
}
