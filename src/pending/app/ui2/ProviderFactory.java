/*
 * Function0 whose result depends on kind. Kind 0 yields null, kind 1 yields g1.k0_2.a as read at
 * call time, and any other kind yields a new g1.a2_2 on every call.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function0 {
    public static final ProviderFactory NULL_PROVIDER;
    public static final ProviderFactory UNIT_PROVIDER;
    public static final ProviderFactory NEW_PROVIDER;
    public final int kind;

    public ProviderFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return g1.k0_2.a;
            default:
                return new g1.a2_2();
        }
    }

    static {
        // The three shared instances cover kinds 0, 1 and 2.
        NULL_PROVIDER = new ProviderFactory(0);
        UNIT_PROVIDER = new ProviderFactory(1);
        NEW_PROVIDER = new ProviderFactory(2);
    }
}
