package app.bookmark;

import nq.Function0;

import oq.Lambda;

import zp.Unit;

/**
 * No-op callback returning Unit; the shared INSTANCE avoids a new object per use.
 */
public final class UnitLambda extends Lambda implements Function0 {
    public static final UnitLambda INSTANCE = new UnitLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitLambda(int i) {
        super(i);
    }
}
