package app.chat;

import eo.h_2;
import eo.o_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import op.e_2;

import so.l1_2;

/**
 * Two fixed kinds: 0 turns an error into a 5-second delay, and 1 maps an error stream through kind
 * 0, giving a retry after each failure.
 */
public final class ErrorMapper extends Lambda implements Function1 {
    public static final ErrorMapper timeoutMapper = new ErrorMapper(0);
    public static final ErrorMapper retryMapper = new ErrorMapper(1);
    public final int kind;

    public ErrorMapper(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast and check only reject a wrong or null error; the error itself does not
                // affect the delay.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                TimeUnit unit = TimeUnit.SECONDS;
                o_2 scheduler = e_2.b;
                if (unit == null) {
                    throw new NullPointerException("unit is null");
                }
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Delay is 5 units of SECONDS; clamping to 0 means a negative value could never
                // make a negative delay.
                int UNIT_SEC = 5;
                if (0 > UNIT_SEC) {
                    UNIT_SEC = 0;
                }
                return new l1_2(UNIT_SEC, unit, scheduler);
            default:
                h_2 errors = (h_2) obj;
                Intrinsics.checkNotNullParameter(errors, "errors");
                // Each error emission becomes a 5-second delay, and Integer.MAX_VALUE puts no cap
                // on how many of these run at once.
                return errors.g(new DelegatingCallbacks(0, timeoutMapper), Integer.MAX_VALUE);
        }
    }
}
