/*
 * Holds the complete argument list for one call to u4_2.a and repeats that call each time it is
 * invoked with a composer and an int. Every field is set once in the constructor and passed back
 * in the same order. The int given to invoke is read but not used. Instead, the stored changed
 * value with its lowest bit set and the stored changed1 value are each passed through t0, and
 * defaults is passed unchanged.
 */
package app.flow;

import g2.p_2;
import l2.o0_2;
import nq.Function2;
import nq.o_2;
import oq.Lambda;
import u1.l_2;
import zp.Unit;

public final class ButtonContent extends Lambda implements Function2 {
    public final p_2 modifier;
    public final w4_2 state;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final o_2 overlayContent;
    public final Function2 actionContent;
    public final int actionPosition;
    public final boolean actionDocked;
    public final o_2 sideContent;
    public final boolean gesturesEnabled;
    public final o0_2 shape;
    public final float elevation;
    /**
     * The colors are kept as raw long values and handed over unchanged.
     */
    public final long sideBackgroundColor;
    public final long sideContentColor;
    public final long scrimColor;
    public final long backgroundColor;
    public final long contentColor;
    public final o_2 content;
    /**
     * changed and changed1 are two separate words of flags. Only changed gets its lowest bit set
     * before being passed on.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ButtonContent(p_2 modifier, w4_2 state, Function2 leadingContent, Function2 trailingContent, o_2 overlayContent, Function2 actionContent, int actionPosition, boolean actionDocked, o_2 sideContent, boolean gesturesEnabled, o0_2 shape, float elevation, long sideBackgroundColor, long sideContentColor, long scrimColor, long backgroundColor, long contentColor, o_2 content, int changed, int changed1, int defaults) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.overlayContent = overlayContent;
        this.actionContent = actionContent;
        this.actionPosition = actionPosition;
        this.actionDocked = actionDocked;
        this.sideContent = sideContent;
        this.gesturesEnabled = gesturesEnabled;
        this.shape = shape;
        this.elevation = elevation;
        this.sideBackgroundColor = sideBackgroundColor;
        this.sideContentColor = sideContentColor;
        this.scrimColor = scrimColor;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // nq.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an l_2, or the cast throws. obj2 must be a Number, but its value is
        // discarded.
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // The arguments must follow the parameter order of u4_2.a exactly. Several neighbouring
        // parameters share a type, such as the five long colors and the Function2 slots, so a
        // swapped pair would still compile.
        u4_2.a(this.modifier, this.state, this.leadingContent, this.trailingContent, this.overlayContent, this.actionContent, this.actionPosition, this.actionDocked, this.sideContent, this.gesturesEnabled, this.shape, this.elevation, this.sideBackgroundColor, this.sideContentColor, this.scrimColor, this.backgroundColor, this.contentColor, this.content, composer, com.bumptech.glide.c_2.t0(this.changed | 1), com.bumptech.glide.c_2.t0(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
