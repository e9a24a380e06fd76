/*
 * Holds one no-argument function exactly as given, which may be null.
 */
package app.image;

import kotlin.jvm.functions.Function0;

public final class FunctionHolder {
    public final Function0 factory;

    public FunctionHolder(Function0 clickAction) {
        this.factory = clickAction;
    }
}
