package advocacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.flow.y7_2;

/**
 * Button content that draws the text "OK".
 */
public final class OkButtonLambda extends Lambda implements Function3 {
    public static final OkButtonLambda INSTANCE = new OkButtonLambda(3);

    public OkButtonLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.x0_2 composable = (j1.x0_2) obj;
        u1.l_2 composable2 = (u1.l_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$Button");
        u1.a0_2 composer;
        // Masking with 0x51 and getting 16 means nothing relevant changed, so if the composer
        // allows skipping, the text is not drawn again.
        if ((intValue & 0x51) == 16 && (composer = (u1.a0_2) composable2).B()) {
            composer.T();
        } else {
            boolean composerKey = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            // 131070 sets every default bit except bit 0, so only the text argument is taken as
            // given.
            y7_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composable2, 6, 0,
                    131070);
        }
        return Unit.INSTANCE;
    }
}
