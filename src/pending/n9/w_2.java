/*
 * Turns any value into a w9.h_2. A value that already has that type is returned unchanged.
 * Anything else becomes field c of a new w9.f_2, built with a Context read from the composer. The
 * static fields b and a are fixed once at class load.
 */
package n9;

import android.content.Context;

import androidx.compose.ui.platform.r0_2;

import u1.a0_2;
import u1.b0_2;
import u1.p3_2;

public abstract class w_2 {
    public static final int b;
    public static final long a;

    static {
        b = 0;
        a = mi.l_2.V(0, 0);
    }

    public static final w9.h_2 a(Object obj, u1.l_2 composer) {
        u1.u_2 composerKey = b0_2.a;
        // The early return skips the Context lookup and the builder entirely.
        if (obj instanceof w9.h_2) {
            return (w9.h_2) obj;
        }
        p3_2 local = r0_2.b;
        Context context = (Context) ((a0_2) composer).l(local);
        w9.f_2 builder = new w9.f_2(context);
        builder.c = obj;
        return builder.a();
    }
}
