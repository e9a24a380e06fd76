/*
 * One-argument Kotlin lambda that maps a u0_2 value to an eo.h_2 result. When the value's a.Y()
 * returns true, it returns h_2.i applied to Unit. Otherwise it builds a RuntimeException and wraps
 * it first in lo.e_2, then in oo.m_2 with the argument 2.
 */
package app.navigation;

import gw.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ut.r0_2;

public final class ToResultFunction extends Lambda implements Function1 {
    public static final ToResultFunction INSTANCE = new ToResultFunction(1);

    public ToResultFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of another type fails here with ClassCastException; null passes the cast and
        // fails the check on the next line.
        u0_2 apiResponse = (u0_2) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");
        eo.h_2 result;
        if (apiResponse.a.Y()) {
            result = eo.h_2.i(Unit.INSTANCE);
        } else {
            r0_2 errorBody;
            // The exception message comes from c.k0() when c is set; when c is null the message is
            // null.
            RuntimeException exception = new RuntimeException((errorBody = apiResponse.c) != null ? errorBody.k0() : null);
            result = new oo.m_2(new lo.e_2(exception), 2);
        }
        return result;
    }
}
