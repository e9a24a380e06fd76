/*
 * Two-argument function that captures twelve values and, when invoked with a composer, forwards
 * all of them to ig.f_2.a. The incoming integer is read and then discarded. The stored changed
 * value, with its lowest bit set, is passed on in its place, together with the stored defaults.
 */
package n9;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class v_2 extends Lambda implements Function2 {
    public final Object e;
    public final String L;
    public final g2.p_2 M;
    public final Function1 S;
    public final Function1 X;
    public final g2.d_2 Y;
    public final y2.l_2 Z;
    public final float o0;
    public final l2.t_2 p0;
    public final int q0;
    public final int r0;
    public final int s0;

    public v_2(Object data, String description, g2.p_2 modifier, Function1 first, Function1 second,
            g2.d_2 alignment, y2.l_2 scale, float alpha, l2.t_2 colorFilter, int quality, int changed,
            int defaults) {
        super(2);
        this.e = data;
        this.L = description;
        this.M = modifier;
        this.S = first;
        this.X = second;
        this.Y = alignment;
        this.Z = scale;
        this.o0 = alpha;
        this.p0 = colorFilter;
        this.q0 = quality;
        this.r0 = changed;
        this.s0 = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a u1.l_2, or the cast throws.
        u1.l_2 composer = (u1.l_2) obj;
        ((Number) obj2).intValue();
        ig.f_2.a(this.e, this.L, this.M, this.S, this.X, this.Y, this.Z, this.o0, this.p0, this.q0, composer,
                this.r0 | 1, this.s0);
        return Unit.INSTANCE;
    }
}
