/*
 * Same behaviour as IgnoreStringIntLambda, exposed through its own static instance with arity 2.
 */
package app.stories.ui3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Callback taking a string and a number that does nothing.
public final class IgnoreStringIntLambdaAlt extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final IgnoreStringIntLambdaAlt instance = new IgnoreStringIntLambdaAlt(2);

    public IgnoreStringIntLambdaAlt(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        String s1 = (String) arg1;
        ((Number) arg2).intValue();
        // The checks still run: a null string throws here, and a non-Number second argument has
        // already failed the cast.
        Intrinsics.checkNotNullParameter(s1, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
