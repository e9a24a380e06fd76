package app.session;

import eo.p_2;

import gw.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ut.r0_2;

/**
 * Turns a logout response into a success value when it.a.Y() holds, and into an error otherwise.
 */
public final class LogoutResultMapper extends Lambda implements Function1 {
    public static final LogoutResultMapper MAPPER = new LogoutResultMapper(1);

    public LogoutResultMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        u0_2 it = (u0_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        r0_2 errorBody;
        // The error message is the result of k0() on it.c when present, else null, so the
        // RuntimeException may carry no message.
        return it.a.Y() ? p_2.c(Unit.INSTANCE) : p_2.b(new RuntimeException((errorBody = it.c) != null ? errorBody.k0() : null));
    }
}
