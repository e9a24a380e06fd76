package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The content of AppUtils.StyledText's surface: its text in the text colour (packed as Compose packs
 * colours), in the default text style.
 */
public final class StyledTextContent extends Lambda implements Function2 {

    public final String text;

    public final long color;

    public StyledTextContent(String text, long color) {
        super(2);
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        if ((((Number) changedObject).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.media.ComposeLayoutsKt.ColoredText(text, color, androidx.compose.ui.text.TextStyle.Companion.getDefault(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
