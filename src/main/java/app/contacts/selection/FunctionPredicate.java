/*
 * Adapts a Kotlin one-argument function that returns Boolean into a java.util.function.Predicate.
 * Every kind branch does the same thing: it null-checks the function, calls it on the tested value
 * and unboxes the Boolean result, so kind does not change the behaviour.
 */
package app.contacts.selection;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final int kind;

    public final Function1 function;

    public FunctionPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 0:
                Function1 tmp0 = (Function1) function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                // The function must return a Boolean; a null result throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                return ((Boolean) tmp0.invoke(value)).booleanValue();
            case 1:
                Function1 tmp1 = (Function1) function;
                Intrinsics.checkNotNullParameter(tmp1, "$tmp0");
                return ((Boolean) tmp1.invoke(value)).booleanValue();
            default:
                Function1 tmp2 = (Function1) function;
                Intrinsics.checkNotNullParameter(tmp2, "$tmp0");
                return ((Boolean) tmp2.invoke(value)).booleanValue();
        }
    }

}
