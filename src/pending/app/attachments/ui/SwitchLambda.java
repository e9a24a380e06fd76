package app.attachments.ui;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One class backs several no-argument callbacks, chosen by kind.
 */
public final class SwitchLambda extends oq.s_2 implements nq.a_2 {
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
        zp.z_2 unit = zp.z_2.a;
        switch (kind) {
            case 5:
                return new AtomicInteger(0);
            default:
                return unit;
        }
    }

    static {
        // Kinds 0 to 3 and 6 are built but not stored.
        new SwitchLambda(0);
        new SwitchLambda(1);
        new SwitchLambda(2);
        new SwitchLambda(3);
        noOp = new SwitchLambda(4);
        atomicIntegerProvider = new SwitchLambda(5);
        new SwitchLambda(6);
    }
}
