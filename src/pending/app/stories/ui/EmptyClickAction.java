package app.stories.ui;

/**
 * Shared no-op action: invoke does nothing and returns the unit value, so use INSTANCE rather than
 * creating new copies.
 */
public final class EmptyClickAction extends oq.s_2 implements nq.a_2 {
    public static final EmptyClickAction INSTANCE;

    static {
        INSTANCE = new EmptyClickAction(0);
    }

    public EmptyClickAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return zp.z_2.a;
    }
}
