/*
 * A coroutine body that acts only once the transition's current state equals its target. It then
 * hands every entry of the observed back stack to the object returned by S.b(). It also prunes the
 * entry map down to the key equal to the target entry's id. create copies the four captured values
 * into a new instance for each launch, and the body does not suspend.
 */
package androidx.navigation.compose;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import navigation.BackStackEntry;
import runtime.ObservedState;
import transition.TransitionState;

public final class v_2 extends SuspendLambda implements Function2 {
    public final TransitionState e;
    public final Map L;
    public final ObservedState M;
    public final i_2 S;

    public v_2(TransitionState transitionState, Map entries, ObservedState backStack, i_2 navigator, Continuation continuation) {
        super(2, continuation);
        this.e = transitionState;
        this.L = entries;
        this.M = backStack;
        this.S = navigator;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new v_2(this.e, this.L, this.M, this.S, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs invokeSuspend at once, returning Unit
        // rather than the body's result.
        v_2 effect = (v_2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown here, before any work is done.
        ResultKt.throwOnFailure(obj);
        // once the transition has settled, finish the back stack and drop saved state of other entries
        if (Intrinsics.areEqual(this.e.getCurrentState(), this.e.targetState.getValue())) {
            for (BackStackEntry backStackEntry : (List<BackStackEntry>) this.M.getValue()) {
                this.S.b().b(backStackEntry);
            }
            // Keys are gathered first and removed in a second pass, because removing from L while
            // iterating its entry set would throw ConcurrentModificationException for standard
            // maps. With keys a, b and c and target id b, stale gets a and c, leaving only b.
            Map stale = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) this.L.entrySet()) {
                if (!Intrinsics.areEqual(entry.getKey(), ((BackStackEntry) this.e.targetState.getValue()).id)) {
                    stale.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) stale.entrySet()) {
                this.L.remove(entry2.getKey());
            }
        }
        return Unit.INSTANCE;
    }
}
