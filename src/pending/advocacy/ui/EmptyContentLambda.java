package advocacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body that draws nothing.
 */
public final class EmptyContentLambda extends Lambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda(2);

    public EmptyContentLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u1.l_2 composable = (u1.l_2) obj;
        u1.a0_2 composer;
        // With a mask of 0xb, a result of 2 means the call may be skipped; otherwise the body
        // simply returns without emitting anything.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (composer = (u1.a0_2) composable).B()) {
            composer.T();
        } else {
            boolean composerKey = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        }
        return Unit.INSTANCE;
    }
}
