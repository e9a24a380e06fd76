/*
 * Compose content lambda that emits no UI. When the changed flags match and the composer is
 * skipping, it skips to the end of its group. Otherwise it only queries whether tracing is in
 * progress and returns Unit.
 */
package advocacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyContentLambda extends Lambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda(2);

    public EmptyContentLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composable = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.Composer composer;
        // Both checks must pass before it skips. If the masked flags are not 2, or the composer is
        // not skipping, it falls through to the trace query.
        if ((((Number) obj2).intValue() & 0xb) == 2 && (composer = composable).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean composerKey = androidx.compose.runtime.ComposerKt.isTraceInProgress();
        }
        return Unit.INSTANCE;
    }
}
