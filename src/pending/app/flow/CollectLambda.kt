/*
 * Holds two suspendable three-argument lambdas in one class, picked by kind. Kind 0 runs a stored
 * block with the channel syncer's scope as its first argument and suspends whenever the block
 * does. Kind 1 takes a throwable as its second argument and passes it to the stored scope's error
 * handler without suspending. invoke always creates a fresh instance, so label starts at 0 on
 * every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import app.channel.ChannelCoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

final class CollectLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    var label: Int = 0
    val kind: Int
    /**
     * For kind 0 this is the syncer. For kind 1 it is set after construction to the throwable
     * being reported.
     */
    var captured: Any? = null
    /**
     * Holds the block for kind 0, or the ChannelCoroutineScope for kind 1.
     */
    val target: Any?

    constructor(
        syncer: ChannelSyncer?,
        block: Function2<Any?, Any?, Any?>?,
        completion: Continuation<Any?>?
    ) : super(3, completion) {
        this.kind = 0
        this.captured = syncer
        this.target = block
    }

    constructor(
        scope: ChannelCoroutineScope?,
        completion: Continuation<Any?>?
    ) : super(3, completion) {
        this.kind = 1
        this.target = scope
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 does not read p1 or p2 and uses only the continuation.
                val completion = p3 as Continuation<Any?>
                CollectLambda(
                    captured as ChannelSyncer?,
                    target as Function2<Any?, Any?, Any?>?,
                    completion
                ).invokeSuspend(Unit)
            }
            else -> {
                val throwable = p2 as Throwable
                val completion = p3 as Continuation<Any?>
                val coroutine = CollectLambda(target as ChannelCoroutineScope?, completion)
                // The throwable is stored before invokeSuspend runs, so the error branch can read
                // it from captured.
                coroutine.captured = throwable
                coroutine.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = (captured as ChannelSyncer).scope
                        val block = target as Function2<Any?, Any?, Any?>
                        // label moves to 1 before the block is called, so a resume after the block
                        // suspends goes to the label 1 branch.
                        label = 1
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                // Kind 1 never suspends, so any label other than 0 means the coroutine was resumed
                // without invoke.
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                val throwable = captured as Throwable
                (target as ChannelCoroutineScope).errorHandler.onError(throwable)
            }
        }

        return Unit
    }
}
