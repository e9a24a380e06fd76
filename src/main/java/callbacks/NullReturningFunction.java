/*
 * A shared one-argument Kotlin function object whose invoke ignores its argument and returns null.
 */
package callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullReturningFunction extends Lambda implements Function1 {

    public static final NullReturningFunction INSTANCE = new NullReturningFunction(1);

    public NullReturningFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

}
