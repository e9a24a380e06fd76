/*
 * A two-argument Compose restart lambda that redraws a styled text by calling AppUtils.StyledText
 * with the captured text, colours, width, height, changed flags and maxLines. The first argument
 * is cast to Composer. The Int flags argument is only unboxed, and the captured flags are used in
 * its place.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import app.util.AppUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StyledTextLambda extends Lambda implements Function2 {
    public final String text;
    public final long color;
    public final long background;
    public final float width;
    public final float height;
    /**
     * Captured once when the lambda is built and reused unchanged on every invocation.
     */
    public final int changedFlags;
    public final int maxLines;

    public StyledTextLambda(String text, long color, long background, float width, float height, int changedFlags,
            int maxLines) {
        super(2);
        this.text = text;
        this.color = color;
        this.background = background;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object holder, Object flags) {
        Composer composeHolder = (Composer) holder;
        ((Number) flags).intValue();
        // Bit 0 is set before the update, so a changedFlags of 6 is passed as 7 and a value of 7
        // stays 7.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AppUtils.StyledText(text, color, background, width, height, composeHolder, updated, maxLines);
        return Unit.INSTANCE;
    }
}
