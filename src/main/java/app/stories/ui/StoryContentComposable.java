/*
 * Compose lambda serving two renderers chosen at construction: the String constructor sets variant
 * 0, which draws ViewBindings.LabelRow, and the Function0 constructor sets variant 1, which draws
 * ComposeUiUtils.CheckboxRow. Both variants keep checked, the modifier and the stored change and
 * default masks, and invoke re-runs the chosen row with the composer it is given.
 */
package app.stories.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose.ComposeUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.stories.ui2.ViewBindings;

public final class StoryContentComposable extends Lambda implements Function2 {
    // Holds the text for variant 0 and the click callback for variant 1.
    public final Object label;

    /**
     * Change mask captured at construction; render ORs in the lowest bit and passes it through
     * updateChangedFlags rather than using its own changed argument.
     */
    public final int $$changed;

    /**
     * Default-argument mask, forwarded untouched to whichever row is drawn.
     */
    public final int $$default;

    public final boolean checked;

    public final Modifier modifier;
    /**
     * 0 selects the label row and any other value the checkbox row; only the two constructors set
     * it, to 0 or 1.
     */
    public final int switching_field;

    public StoryContentComposable(String text, boolean checked, Modifier modifier, int changed, int defaults) {
        super(2);
        this.switching_field = 0;
        this.label = text;
        this.checked = checked;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public final void render(Composer composer, int changed) {
        int variant = this.switching_field;
        int changedFlags = this.$$changed;
        Object target = this.label;
        switch (variant) {
            case 0:
                ViewBindings.LabelRow((String) target, this.checked, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.$$default);
                return;
            default:
                // Here label must hold a Function0, which only the second constructor guarantees.
                ComposeUiUtils.CheckboxRow(this.checked, (Function0) target, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.$$default);
                return;
        }
    }

    public Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public StoryContentComposable(boolean checked, Function0 clickAction, Modifier modifier, int changed, int defaults) {
        super(2);
        this.switching_field = 1;
        this.checked = checked;
        this.label = clickAction;
        this.modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
