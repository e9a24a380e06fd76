/*
 * Writes the node's selected flag into the semantics under f3.u_2.a[4]. It also sets an f3.i_2.q
 * entry holding an f3.a_2, built with a null first argument and an f1.i0_2 handler that receives
 * this node.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SelectableNode extends g2.o_2 implements a3.r1_2, j2.l_2 {
    public boolean selected;

    @Override
    public final void p(f3.j_2 semantics) {
        Intrinsics.checkNotNullParameter(semantics, "<this>");
        boolean selected = this.selected;
        KProperty[] properties = f3.u_2.a;
        Intrinsics.checkNotNullParameter(semantics, "<this>");
        f3.s_2.k.a(semantics, f3.u_2.a[4], selected);
        f1.i0_2 onClick = new f1.i0_2(this, 2);
        Intrinsics.checkNotNullParameter(semantics, "<this>");
        semantics.e(f3.i_2.q, new f3.a_2(null, onClick));
    }
}
