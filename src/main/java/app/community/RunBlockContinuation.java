/*
 * A suspend lambda over a coroutine scope that runs the wrapped block once and completes with
 * Unit, never suspending.
 */
package app.community;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RunBlockContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public RunBlockContinuation(Function0 $block, Continuation $completion) {
        super(2, $completion);
        this.block = $block;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // Ignores value and binds a fresh copy of the same block to completion.
        return new RunBlockContinuation(block, completion);
    }

    @Nullable
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope, so another type throws before the block runs.
        return ((RunBlockContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result rethrows here and skips the block; an exception from the block
        // propagates.
        ResultKt.throwOnFailure($result);
        block.invoke();
        return Unit.INSTANCE;
    }

    public final Function0 block;
}
