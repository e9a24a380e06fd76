/*
 * Holds the arguments of one CaptionText call so that Compose can run that call again when its
 * scope is invalidated.
 */
package app.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of [ShareMediaHelpers.CaptionText]: composes it again with the same arguments.
 */
public final class CaptionTextRestart implements Function2<Composer, Integer, Unit> {
    private final String captionText;
    private final Modifier modifier;
    private final int changed;

    public CaptionTextRestart(String captionText, Modifier modifier, int changed) {
        this.captionText = captionText;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Setting bit 0 of the stored flags asks CaptionText to recompose rather than skip. The
        // composer's own changed argument is not used.
        ShareMediaHelpers.CaptionText(captionText, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
