/*
 * Maps a background color to a content color taken from a palette that is read from the
 * composition. contentColorFor checks the palette entries one by one in a fixed order, and the
 * first match wins. When nothing matches it returns s_2.h. resolveContentColor treats that value
 * as a signal to fall back to the value stored under w0_2.a.
 */
package app.flow;

import l2.s_2;
import oq.Intrinsics;
import u1.a0_2;
import u1.b0_2;
import u1.l_2;
import u1.p3_2;
import u1.u_2;
import zp.w_2;

public abstract class ContentColors {

    public static final p3_2 LocalColors = com.bumptech.glide.d_2.e0(o0_2.L);

    public static final long contentColorFor(n0_2 colors, long backgroundColor) {
        Intrinsics.checkNotNullParameter(colors, "$this$contentColorFor");
        long unspecified = s_2.h;
        // The order of the checks matters. If e() and f() hold the same value, a background of
        // that value yields c(), because the f() check is never reached.
        if (w_2.equals_impl0(backgroundColor, colors.e())) {
            return colors.c();
        }
        if (w_2.equals_impl0(backgroundColor, ((s_2) colors.b.getValue()).a)) {
            return colors.c();
        }
        if (w_2.equals_impl0(backgroundColor, colors.f())) {
            return ((s_2) colors.i.getValue()).a;
        }
        if (w_2.equals_impl0(backgroundColor, ((s_2) colors.d.getValue()).a)) {
            return ((s_2) colors.i.getValue()).a;
        }
        if (w_2.equals_impl0(backgroundColor, colors.a())) {
            return ((s_2) colors.j.getValue()).a;
        }
        if (w_2.equals_impl0(backgroundColor, colors.g())) {
            return colors.d();
        }
        // s_2.h is returned when no entry matches. Callers compare against that same value to
        // detect the miss.
        return w_2.equals_impl0(backgroundColor, colors.b()) ? ((s_2) colors.l.getValue()).a : unspecified;
    }

    // Falls back to the current content color when the background matches no palette entry.
    public static final long resolveContentColor(long backgroundColor, l_2 composer) {
        u_2 compositionScope = b0_2.a;
        long contentColor = contentColorFor((n0_2) ((a0_2) composer).l(LocalColors), backgroundColor);
        // The check is a plain long comparison against s_2.h, done directly on the packed values.
        if (contentColor == s_2.h) {
            return ((s_2) ((a0_2) composer).l(w0_2.a)).a;
        }
        return contentColor;
    }
}
