/*
 * A zero-argument function that does nothing and returns Unit, shared through the INSTANCE
 * singleton.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction0 extends Lambda implements Function0 {
    /**
     * Created with arity 0, matching Function0.
     */
    public static final UnitFunction0 INSTANCE = new UnitFunction0(0);

    public UnitFunction0(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
