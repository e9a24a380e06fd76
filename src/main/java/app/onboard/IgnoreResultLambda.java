/*
 * A shared one-argument function that takes a retrofit Response, ignores its contents and returns
 * Unit.
 */
package app.onboard;

import retrofit2.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreResultLambda extends Lambda implements Function1 {
    public static final IgnoreResultLambda INSTANCE = new IgnoreResultLambda(1);

    public IgnoreResultLambda(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null or non-Response argument throws here. A Response of any status is accepted.
        Intrinsics.checkNotNullParameter((Response) obj, "it");
        return Unit.INSTANCE;
    }
}
