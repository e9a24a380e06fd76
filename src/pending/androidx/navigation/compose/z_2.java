/*
 * Replays a navigation graph composable with the arguments captured at construction, taking a
 * fresh content holder on each call. invoke ignores the incoming mask. It ORs 1 into the stored
 * change mask and passes the result through a helper before the call, while the defaults mask goes
 * through unchanged.
 */
package androidx.navigation.compose;

import app.compose.home.BlogApiCalls;
import navigation.NavigationController;
import runtime.ComposeContentHolder;
import ui.Alignment;
import ui.ComposeModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class z_2 extends Lambda implements Function2 {
    public final NavigationController e;
    public final String L;
    public final ComposeModifier M;
    public final Alignment S;
    public final String X;
    public final Function1 Y;
    public final Function1 Z;
    public final Function1 o0;
    public final Function1 p0;
    public final Function1 q0;
    public final int r0;
    public final int s0;

    /**
     * Ten composable arguments and two masks are stored one to one, and arity 2 matches invoke.
     */
    public z_2(NavigationController controller, String route, ComposeModifier modifier, Alignment alignment, String label, Function1 onNavigate, Function1 onBack, Function1 onEnter, Function1 onExit, Function1 onPopExit, int changed, int defaults) {
        super(2);
        this.e = controller;
        this.L = route;
        this.M = modifier;
        this.S = alignment;
        this.X = label;
        this.Y = onNavigate;
        this.Z = onBack;
        this.o0 = onEnter;
        this.p0 = onExit;
        this.q0 = onPopExit;
        this.r0 = changed;
        this.s0 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContentHolder composeContentHolder = (ComposeContentHolder) obj;
        ((Number) obj2).intValue();
        BlogApiCalls.buildNavGraph(this.e, this.L, this.M, this.S, this.X, this.Y, this.Z, this.o0, this.p0, this.q0, composeContentHolder, com.bumptech.glide.c_2.t0(this.r0 | 1), this.s0);
        return Unit.INSTANCE;
    }
}
