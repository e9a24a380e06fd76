/*
 * Content lambda for a Button's row scope that shows the text OK. It skips its group when the
 * changed flags match and the composer is skipping; otherwise it emits the text.
 */
package advocacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.media.ComposeTextsKt;

public final class OkButtonLambda extends Lambda implements Function3 {
    public static final OkButtonLambda INSTANCE = new OkButtonLambda(3);

    public OkButtonLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope composable = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composable2 = (androidx.compose.runtime.Composer) obj2;
        // The third argument holds the changed flags as a boxed Number; the skip test uses only
        // the bits in mask 0x51.
        int intValue = ((Number) obj3).intValue();
        // The receiver is the button's RowScope. A null receiver fails here under its Kotlin
        // receiver name.
        Intrinsics.checkNotNullParameter(composable, "$this$Button");
        androidx.compose.runtime.Composer composer;
        if ((intValue & 0x51) == 16 && (composer = composable2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean composerKey = androidx.compose.runtime.ComposerKt.isTraceInProgress();
            // The same composer is passed on, so the text is emitted inside this button's content
            // group.
            ComposeTextsKt.PlainText("OK", composable2, 6);
        }
        return Unit.INSTANCE;
    }
}
