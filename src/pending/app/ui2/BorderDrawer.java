/*
 * Builds a draw callback for a border. It checks and casts its receiver, calls a() on it before
 * anything else, and then issues one n2.g_2.m call with brush and color. When solid is set, the
 * plain call is used. Otherwise a float derived from color is compared with width. When that float
 * is smaller, the call sits between reading transform.b() and passing that value back to c(),
 * around an h call on an inset rectangle. If not, the stored topLeft, size and colorFilter are
 * used with a value combining width and color.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BorderDrawer extends Lambda implements Function1 {
    public final boolean solid;
    public final l2.n_2 brush;
    public final long color;
    public final float width;
    public final float inset;
    public final long topLeft;
    public final long size;
    public final n2.k_2 colorFilter;

    public BorderDrawer(boolean solid, l2.n_2 brush, long color, float width, float inset, long topLeft, long size, n2.k_2 colorFilter) {
        super(1);
        this.solid = solid;
        this.brush = brush;
        this.color = color;
        this.width = width;
        this.inset = inset;
        this.topLeft = topLeft;
        this.size = size;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        n2.f_2 drawScope = (n2.f_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawWithContent");
        a3.j0_2 canvas = (a3.j0_2) drawScope;
        canvas.a();
        if (this.solid) {
            n2.g_2.m(canvas, brush, 0L, 0L, color, null, 246);
        } else {
            long colorValue = color;
            float alpha = k2.a_2.b(colorValue);
            float strokeWidth = width;
            if (alpha < strokeWidth) {
                // The rectangle passed to h is inset on all four sides. With values 100 and 40
                // from drawContext.e() and an inset of 2, h receives 2, 2, 98 and 38.
                float insetStart = inset;
                n2.c_2 drawContext = canvas.e;
                float canvasWidth = k2.f_2.d(drawContext.e());
                float insetEnd = inset;
                float innerHeight = k2.f_2.b(drawContext.e()) - insetEnd;
                l2.n_2 brushLocal = brush;
                long colorLocal = color;
                n2.b_2 transform = drawContext.L;
                long saved = transform.b();
                transform.a().o();
                transform.a.a.a().h(insetStart, insetStart, canvasWidth - insetEnd, innerHeight, 0);
                n2.g_2.m(canvas, brushLocal, 0L, 0L, colorLocal, null, 246);
                transform.a().l();
                transform.c(saved);
            } else {
                n2.g_2.m(canvas, brush, topLeft, size, androidx.compose.foundation.a_2.m(strokeWidth, colorValue), colorFilter, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
