/*
 * Wraps a stored text, integer, click action and flag value in a two-argument Compose lambda that
 * draws an action button from those values when called with a Composer and changed bits. The only
 * constructor sets variant to 1.
 */
package advocacy.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambda that forwards to one of two composables; which constructor is used decides the
 * variant (the 4-argument one with intParam before action gives 1).
 */
public final class ShareComposableWrapper extends Lambda implements Function2 {

    public final int variant;

    public final String text;

    public final int intParam;

    public final Function0 action;

    public final int flagParam;

    public ShareComposableWrapper(String text, int intParam, Function0 action, int flagParam) {
        // Arity 2 matches the two arguments Function2.invoke takes.
        super(2);
        this.variant = 1;
        this.text = text;
        this.intParam = intParam;
        this.action = action;
        this.flagParam = flagParam;
    }

    public final void compose(androidx.compose.runtime.Composer composer, int changed) {
        int variant = this.variant;
        Function0 action = this.action;
        String text = this.text;
        int intParam = this.intParam;
        int flagParam = this.flagParam;
        switch (variant) {
            default:
                // The stored flagParam, with its lowest bit set, goes through updateChangedFlags
                // and becomes the button's changed value. The changed argument passed into compose
                // is not used here.
                app.ui.compose.ComposeUiUtils.ActionButton(intParam, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flagParam | 1), composer, text, action);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                // The casts throw ClassCastException if the caller passes anything other than a
                // Composer and a Number. Unit is returned, as a Kotlin lambda with no result must
                // do.
                compose((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                compose((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
