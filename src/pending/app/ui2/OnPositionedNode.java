/*
 * Passes layout coordinates to a stored callback and then to any Function1 found under the key
 * androidx.compose.foundation.c_2.a. Both calls happen only while t0 is true. The node also offers
 * itself, a Function1, under that key through the map returned by l().
 */
package app.ui2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnPositionedNode extends g2.o_2 implements z2.f_2, Function1 {
    public Function1 callback;
    public final z2.j_2 elementProvider;

    public OnPositionedNode(Function1 onPositioned) {
        Intrinsics.checkNotNullParameter(onPositioned, "onPositioned");

        this.callback = onPositioned;

        Pair elementEntry = TuplesKt.to(androidx.compose.foundation.c_2.a, this);
        this.elementProvider = com.bumptech.glide.e_2.v(elementEntry);
    }

    @Override
    public final Object invoke(Object obj) {
        y2.v_2 coordinates = (y2.v_2) obj;

        if (this.t0) {
            this.callback.invoke(coordinates);

            Function1 delegateCallback;
            // t0 is read again after the callback, so the lookup is skipped if t0 became false in
            // the meantime.
            if (this.t0) {
                delegateCallback = (Function1) a(androidx.compose.foundation.c_2.a);
            } else {
                delegateCallback = null;
            }

            if (delegateCallback != null) {
                delegateCallback.invoke(coordinates);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final ti.e_2 l() {
        return this.elementProvider;
    }
}
