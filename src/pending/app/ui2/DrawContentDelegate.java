/*
 * Stateless singleton whose c method checks that the draw scope is non-null, casts it to a3.j0_2
 * and calls a() on it.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class DrawContentDelegate implements g1.i1_2 {
    public static final DrawContentDelegate INSTANCE = new DrawContentDelegate();

    @Override
    public final void c(n2.f_2 drawScope) {
        Intrinsics.checkNotNullParameter(
                drawScope,
                "<this>");

        ((a3.j0_2) drawScope).a();
    }
}
