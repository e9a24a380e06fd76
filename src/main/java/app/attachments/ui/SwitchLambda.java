/*
 * Zero-argument function whose result depends on a kind number fixed at construction. The static
 * block creates one instance for each kind from 0 to 6 and stores two of them in fields: kind 4 as
 * noOp and kind 5 as the counter supplier.
 */
package app.attachments.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SwitchLambda noOp;
    public static final SwitchLambda atomicIntegerProvider;
    public final int kind;

    public SwitchLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    // Kind 5 supplies a fresh counter; every other kind returns Unit.
    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 5:
                // A new counter is returned on each call; MenuExtensionsKt wraps this supplier in
                // a lazy value so its counter is created only once.
                return new AtomicInteger(0);
            default:
                return unit;
        }
    }

    static {
        new SwitchLambda(0);
        new SwitchLambda(1);
        new SwitchLambda(2);
        new SwitchLambda(3);
        noOp = new SwitchLambda(4);
        atomicIntegerProvider = new SwitchLambda(5);
        new SwitchLambda(6);
    }
}
