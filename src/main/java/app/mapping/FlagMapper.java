package app.mapping;

import app.sync2.ErrorState;
import app.sync2.IdleState;

import kotlin.jvm.functions.Function1;

/**
 * Maps any value to the attachment's local state by the captured flag: available without a
 * transfer (it has a local URI or a web link) or not downloaded. The kind only separates call
 * sites.
 */
public final class FlagMapper implements Function1 {
    public final int kind;
    public final boolean flag;

    public FlagMapper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        return this.flag ? IdleState.instance : ErrorState.second;
    }
}
