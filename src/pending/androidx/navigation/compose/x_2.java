/*
 * Ignores its argument and returns the enter transition built from a tween with 700 and 0. The
 * shared instance e is the one to reuse.
 */
package androidx.navigation.compose;

import animation.EnterExitTransitions;
import animspec.AnimationSpecs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class x_2 extends Lambda implements Function1 {
    public static final x_2 e = new x_2(1);

    @Override
    public final Object invoke(Object obj) {
        return EnterExitTransitions.enter(AnimationSpecs.tween(700, 0, null, 6), 2);
    }

    public x_2(int arity) {
        super(arity);
    }
}
