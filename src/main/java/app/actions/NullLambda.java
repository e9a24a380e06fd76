/*
 * A one-argument Kotlin function that ignores its argument and always returns null; INSTANCE is a
 * shared instance built with arity 1.
 */
package app.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullLambda extends Lambda implements Function1 {
    public static final NullLambda INSTANCE = new NullLambda(1);

    @Override
    public final Object invoke(Object value) {
        return null;
    }

    public NullLambda(int arity) {
        super(arity);
    }
}
