/*
 * Keeps a border's width, brush and shape in public mutable fields and, at construction, registers
 * a draw cache through C0. The e1.s_2 callback that builds that cache receives this node, and the
 * same cache object is kept in drawCache.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class BorderModifierNode extends a3.p_2 {
    public g1.q_2 delegate;
    public float width;
    public l2.n_2 brush;
    public l2.o0_2 shape;
    public final i2.c_2 drawCache;

    public BorderModifierNode(final float width, final l2.n_2 brushParameter, final l2.o0_2 shapeParameter) {
        super();
        Intrinsics.checkNotNullParameter(brushParameter, "brushParameter");
        Intrinsics.checkNotNullParameter(shapeParameter, "shapeParameter");
        this.width = width;
        this.brush = brushParameter;
        this.shape = shapeParameter;
        final e1.s_2 onBuildDrawCache = new e1.s_2(this, 5);
        Intrinsics.checkNotNullParameter(onBuildDrawCache, "onBuildDrawCache");
        final i2.d_2 cache = new i2.d_2(new i2.e_2(), onBuildDrawCache);
        C0(cache);
        this.drawCache = cache;
    }
}
