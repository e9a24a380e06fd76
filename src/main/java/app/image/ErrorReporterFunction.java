/*
 * A function reference that passes each throwable it receives to the error method of the bound
 * Timber tree, then returns Unit.
 */
package app.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import timber.log.Timber;

public final class ErrorReporterFunction extends FunctionReference implements Function1 {

    public ErrorReporterFunction(int i10, Object obj, Class cls, String str, String str2, int i11) {
        super(i10, obj, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable and the receiver a Timber.Tree; otherwise the casts
        // throw ClassCastException.
        Throwable throwable = (Throwable) obj;
        ((Timber.Tree) this.receiver).e(throwable);
        return Unit.INSTANCE;
    }
}
