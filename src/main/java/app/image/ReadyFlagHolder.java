/*
 * Holds one shared atomic flag, which starts as true.
 */
package app.image;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReadyFlagHolder {
    public final AtomicBoolean ready = new AtomicBoolean(true);

    public ReadyFlagHolder() {
    }
}
